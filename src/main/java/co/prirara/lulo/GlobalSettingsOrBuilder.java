package co.prirara.lulo;

/**
 * Read-only view shared by GlobalSettings and its Builder, so code can read fields without caring
 * which one it holds. Field numbers skip 7; reusing 7 for another field would misread older stored
 * data. String getters never return null: unset fields read as "", and the setters call
 * value.getClass(), so passing null throws NullPointerException before anything is stored. The
 * Bytes getters encode the string as UTF-8 again on every call, and the Bytes setters reject
 * invalid UTF-8. Boolean fields read false when unset, so an unset flag cannot be told apart from
 * one explicitly set to false.
 */
public interface GlobalSettingsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GlobalSettings)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string currentProfileId = 1;</code>
     * @return The currentProfileId.
     */
    java.lang.String getCurrentProfileId();
    /**
     * <code>string currentProfileId = 1;</code>
     * @return The bytes for currentProfileId.
     */
    com.google.protobuf.ByteString
    getCurrentProfileIdBytes();

    /**
     * <code>string accessToken = 2;</code>
     * @return The accessToken.
     */
    java.lang.String getAccessToken();
    /**
     * <code>string accessToken = 2;</code>
     * @return The bytes for accessToken.
     */
    com.google.protobuf.ByteString
    getAccessTokenBytes();

    /**
     * <code>string supportEmail = 3;</code>
     * @return The supportEmail.
     */
    java.lang.String getSupportEmail();
    /**
     * <code>string supportEmail = 3;</code>
     * @return The bytes for supportEmail.
     */
    com.google.protobuf.ByteString
    getSupportEmailBytes();

    /**
     * <code>string termsLink = 4;</code>
     * @return The termsLink.
     */
    java.lang.String getTermsLink();
    /**
     * <code>string termsLink = 4;</code>
     * @return The bytes for termsLink.
     */
    com.google.protobuf.ByteString
    getTermsLinkBytes();

    /**
     * <code>string privacyLink = 5;</code>
     * @return The privacyLink.
     */
    java.lang.String getPrivacyLink();
    /**
     * <code>string privacyLink = 5;</code>
     * @return The bytes for privacyLink.
     */
    com.google.protobuf.ByteString
    getPrivacyLinkBytes();

    /**
     * <code>string cityId = 6;</code>
     * @return The cityId.
     */
    java.lang.String getCityId();
    /**
     * <code>string cityId = 6;</code>
     * @return The bytes for cityId.
     */
    com.google.protobuf.ByteString
    getCityIdBytes();

    /**
     * <code>string InstallationId = 8;</code>
     * @return The installationId.
     */
    java.lang.String getInstallationId();
    /**
     * <code>string InstallationId = 8;</code>
     * @return The bytes for installationId.
     */
    com.google.protobuf.ByteString
    getInstallationIdBytes();

    /**
     * <code>string firebaseToken = 9;</code>
     * @return The firebaseToken.
     */
    java.lang.String getFirebaseToken();
    /**
     * <code>string firebaseToken = 9;</code>
     * @return The bytes for firebaseToken.
     */
    com.google.protobuf.ByteString
    getFirebaseTokenBytes();

    /**
     * <code>bool isInstallReferrerChecked = 10;</code>
     * @return The isInstallReferrerChecked.
     */
    boolean getIsInstallReferrerChecked();

    /**
     * <code>bool isOrganicInstall = 11;</code>
     * @return The isOrganicInstall.
     */
    boolean getIsOrganicInstall();

    /**
     * <code>bool isAlreadyShownWarningPopup = 12;</code>
     * @return The isAlreadyShownWarningPopup.
     */
    boolean getIsAlreadyShownWarningPopup();

    /**
     * <code>int64 coffeePackageDate = 13;</code>
     * @return The coffeePackageDate.
     */
    long getCoffeePackageDate();
}
