package co.prirara.lulo;

/**
 * Protobuf type {@code GlobalSettings}
 */
public final class GlobalSettings extends
        com.google.protobuf.GeneratedMessageLite<
                GlobalSettings, GlobalSettings.Builder> implements
        // @@protoc_insertion_point(message_implements:GlobalSettings)
        GlobalSettingsOrBuilder {
    private GlobalSettings() {
        currentProfileId_ = "";
        accessToken_ = "";
        supportEmail_ = "";
        termsLink_ = "";
        privacyLink_ = "";
        cityId_ = "";
        installationId_ = "";
        firebaseToken_ = "";
    }
    public static final int CURRENTPROFILEID_FIELD_NUMBER = 1;
    private java.lang.String currentProfileId_;
    /**
     * <code>string currentProfileId = 1;</code>
     * @return The currentProfileId.
     */
    @java.lang.Override
    public java.lang.String getCurrentProfileId() {
        return currentProfileId_;
    }
    /**
     * <code>string currentProfileId = 1;</code>
     * @return The bytes for currentProfileId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrentProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentProfileId_);
    }
    /**
     * <code>string currentProfileId = 1;</code>
     * @param value The currentProfileId to set.
     */
    private void setCurrentProfileId(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        currentProfileId_ = value;
    }
    /**
     * <code>string currentProfileId = 1;</code>
     */
    private void clearCurrentProfileId() {

        currentProfileId_ = getDefaultInstance().getCurrentProfileId();
    }
    /**
     * <code>string currentProfileId = 1;</code>
     * @param value The bytes for currentProfileId to set.
     */
    private void setCurrentProfileIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currentProfileId_ = value.toStringUtf8();

    }

    public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
    private java.lang.String accessToken_;
    /**
     * <code>string accessToken = 2;</code>
     * @return The accessToken.
     */
    @java.lang.Override
    public java.lang.String getAccessToken() {
        return accessToken_;
    }
    /**
     * <code>string accessToken = 2;</code>
     * @return The bytes for accessToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAccessTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
    }
    /**
     * <code>string accessToken = 2;</code>
     * @param value The accessToken to set.
     */
    private void setAccessToken(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        accessToken_ = value;
    }
    /**
     * <code>string accessToken = 2;</code>
     */
    private void clearAccessToken() {

        accessToken_ = getDefaultInstance().getAccessToken();
    }
    /**
     * <code>string accessToken = 2;</code>
     * @param value The bytes for accessToken to set.
     */
    private void setAccessTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        accessToken_ = value.toStringUtf8();

    }

    public static final int SUPPORTEMAIL_FIELD_NUMBER = 3;
    private java.lang.String supportEmail_;
    /**
     * <code>string supportEmail = 3;</code>
     * @return The supportEmail.
     */
    @java.lang.Override
    public java.lang.String getSupportEmail() {
        return supportEmail_;
    }
    /**
     * <code>string supportEmail = 3;</code>
     * @return The bytes for supportEmail.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSupportEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(supportEmail_);
    }
    /**
     * <code>string supportEmail = 3;</code>
     * @param value The supportEmail to set.
     */
    private void setSupportEmail(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        supportEmail_ = value;
    }
    /**
     * <code>string supportEmail = 3;</code>
     */
    private void clearSupportEmail() {

        supportEmail_ = getDefaultInstance().getSupportEmail();
    }
    /**
     * <code>string supportEmail = 3;</code>
     * @param value The bytes for supportEmail to set.
     */
    private void setSupportEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        supportEmail_ = value.toStringUtf8();

    }

    public static final int TERMSLINK_FIELD_NUMBER = 4;
    private java.lang.String termsLink_;
    /**
     * <code>string termsLink = 4;</code>
     * @return The termsLink.
     */
    @java.lang.Override
    public java.lang.String getTermsLink() {
        return termsLink_;
    }
    /**
     * <code>string termsLink = 4;</code>
     * @return The bytes for termsLink.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTermsLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(termsLink_);
    }
    /**
     * <code>string termsLink = 4;</code>
     * @param value The termsLink to set.
     */
    private void setTermsLink(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        termsLink_ = value;
    }
    /**
     * <code>string termsLink = 4;</code>
     */
    private void clearTermsLink() {

        termsLink_ = getDefaultInstance().getTermsLink();
    }
    /**
     * <code>string termsLink = 4;</code>
     * @param value The bytes for termsLink to set.
     */
    private void setTermsLinkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        termsLink_ = value.toStringUtf8();

    }

    public static final int PRIVACYLINK_FIELD_NUMBER = 5;
    private java.lang.String privacyLink_;
    /**
     * <code>string privacyLink = 5;</code>
     * @return The privacyLink.
     */
    @java.lang.Override
    public java.lang.String getPrivacyLink() {
        return privacyLink_;
    }
    /**
     * <code>string privacyLink = 5;</code>
     * @return The bytes for privacyLink.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPrivacyLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(privacyLink_);
    }
    /**
     * <code>string privacyLink = 5;</code>
     * @param value The privacyLink to set.
     */
    private void setPrivacyLink(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        privacyLink_ = value;
    }
    /**
     * <code>string privacyLink = 5;</code>
     */
    private void clearPrivacyLink() {

        privacyLink_ = getDefaultInstance().getPrivacyLink();
    }
    /**
     * <code>string privacyLink = 5;</code>
     * @param value The bytes for privacyLink to set.
     */
    private void setPrivacyLinkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        privacyLink_ = value.toStringUtf8();

    }

    public static final int CITYID_FIELD_NUMBER = 6;
    private java.lang.String cityId_;
    /**
     * <code>string cityId = 6;</code>
     * @return The cityId.
     */
    @java.lang.Override
    public java.lang.String getCityId() {
        return cityId_;
    }
    /**
     * <code>string cityId = 6;</code>
     * @return The bytes for cityId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCityIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cityId_);
    }
    /**
     * <code>string cityId = 6;</code>
     * @param value The cityId to set.
     */
    private void setCityId(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        cityId_ = value;
    }
    /**
     * <code>string cityId = 6;</code>
     */
    private void clearCityId() {

        cityId_ = getDefaultInstance().getCityId();
    }
    /**
     * <code>string cityId = 6;</code>
     * @param value The bytes for cityId to set.
     */
    private void setCityIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cityId_ = value.toStringUtf8();

    }

    public static final int INSTALLATIONID_FIELD_NUMBER = 8;
    private java.lang.String installationId_;
    /**
     * <code>string InstallationId = 8;</code>
     * @return The installationId.
     */
    @java.lang.Override
    public java.lang.String getInstallationId() {
        return installationId_;
    }
    /**
     * <code>string InstallationId = 8;</code>
     * @return The bytes for installationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInstallationIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(installationId_);
    }
    /**
     * <code>string InstallationId = 8;</code>
     * @param value The installationId to set.
     */
    private void setInstallationId(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        installationId_ = value;
    }
    /**
     * <code>string InstallationId = 8;</code>
     */
    private void clearInstallationId() {

        installationId_ = getDefaultInstance().getInstallationId();
    }
    /**
     * <code>string InstallationId = 8;</code>
     * @param value The bytes for installationId to set.
     */
    private void setInstallationIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        installationId_ = value.toStringUtf8();

    }

    public static final int FIREBASETOKEN_FIELD_NUMBER = 9;
    private java.lang.String firebaseToken_;
    /**
     * <code>string firebaseToken = 9;</code>
     * @return The firebaseToken.
     */
    @java.lang.Override
    public java.lang.String getFirebaseToken() {
        return firebaseToken_;
    }
    /**
     * <code>string firebaseToken = 9;</code>
     * @return The bytes for firebaseToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFirebaseTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(firebaseToken_);
    }
    /**
     * <code>string firebaseToken = 9;</code>
     * @param value The firebaseToken to set.
     */
    private void setFirebaseToken(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        firebaseToken_ = value;
    }
    /**
     * <code>string firebaseToken = 9;</code>
     */
    private void clearFirebaseToken() {

        firebaseToken_ = getDefaultInstance().getFirebaseToken();
    }
    /**
     * <code>string firebaseToken = 9;</code>
     * @param value The bytes for firebaseToken to set.
     */
    private void setFirebaseTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        firebaseToken_ = value.toStringUtf8();

    }

    public static final int ISINSTALLREFERRERCHECKED_FIELD_NUMBER = 10;
    private boolean isInstallReferrerChecked_;
    /**
     * <code>bool isInstallReferrerChecked = 10;</code>
     * @return The isInstallReferrerChecked.
     */
    @java.lang.Override
    public boolean getIsInstallReferrerChecked() {
        return isInstallReferrerChecked_;
    }
    /**
     * <code>bool isInstallReferrerChecked = 10;</code>
     * @param value The isInstallReferrerChecked to set.
     */
    private void setIsInstallReferrerChecked(boolean value) {

        isInstallReferrerChecked_ = value;
    }
    /**
     * <code>bool isInstallReferrerChecked = 10;</code>
     */
    private void clearIsInstallReferrerChecked() {

        isInstallReferrerChecked_ = false;
    }

    public static final int ISORGANICINSTALL_FIELD_NUMBER = 11;
    private boolean isOrganicInstall_;
    /**
     * <code>bool isOrganicInstall = 11;</code>
     * @return The isOrganicInstall.
     */
    @java.lang.Override
    public boolean getIsOrganicInstall() {
        return isOrganicInstall_;
    }
    /**
     * <code>bool isOrganicInstall = 11;</code>
     * @param value The isOrganicInstall to set.
     */
    private void setIsOrganicInstall(boolean value) {

        isOrganicInstall_ = value;
    }
    /**
     * <code>bool isOrganicInstall = 11;</code>
     */
    private void clearIsOrganicInstall() {

        isOrganicInstall_ = false;
    }

    public static final int ISALREADYSHOWNWARNINGPOPUP_FIELD_NUMBER = 12;
    private boolean isAlreadyShownWarningPopup_;
    /**
     * <code>bool isAlreadyShownWarningPopup = 12;</code>
     * @return The isAlreadyShownWarningPopup.
     */
    @java.lang.Override
    public boolean getIsAlreadyShownWarningPopup() {
        return isAlreadyShownWarningPopup_;
    }
    /**
     * <code>bool isAlreadyShownWarningPopup = 12;</code>
     * @param value The isAlreadyShownWarningPopup to set.
     */
    private void setIsAlreadyShownWarningPopup(boolean value) {

        isAlreadyShownWarningPopup_ = value;
    }
    /**
     * <code>bool isAlreadyShownWarningPopup = 12;</code>
     */
    private void clearIsAlreadyShownWarningPopup() {

        isAlreadyShownWarningPopup_ = false;
    }

    public static final int COFFEEPACKAGEDATE_FIELD_NUMBER = 13;
    private long coffeePackageDate_;
    /**
     * <code>int64 coffeePackageDate = 13;</code>
     * @return The coffeePackageDate.
     */
    @java.lang.Override
    public long getCoffeePackageDate() {
        return coffeePackageDate_;
    }
    /**
     * <code>int64 coffeePackageDate = 13;</code>
     * @param value The coffeePackageDate to set.
     */
    private void setCoffeePackageDate(long value) {

        coffeePackageDate_ = value;
    }
    /**
     * <code>int64 coffeePackageDate = 13;</code>
     */
    private void clearCoffeePackageDate() {

        coffeePackageDate_ = 0L;
    }

    public static GlobalSettings parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalSettings parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalSettings parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalSettings parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalSettings parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GlobalSettings parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GlobalSettings parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GlobalSettings parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GlobalSettings parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GlobalSettings parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GlobalSettings parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GlobalSettings parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GlobalSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GlobalSettings}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GlobalSettings, Builder> implements
            // @@protoc_insertion_point(builder_implements:GlobalSettings)
            GlobalSettingsOrBuilder {
        // Construct using GlobalSettings.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string currentProfileId = 1;</code>
         * @return The currentProfileId.
         */
        @java.lang.Override
        public java.lang.String getCurrentProfileId() {
            return instance.getCurrentProfileId();
        }
        /**
         * <code>string currentProfileId = 1;</code>
         * @return The bytes for currentProfileId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrentProfileIdBytes() {
            return instance.getCurrentProfileIdBytes();
        }
        /**
         * <code>string currentProfileId = 1;</code>
         * @param value The currentProfileId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentProfileId(
                java.lang.String value) {
            copyOnWrite();
            instance.setCurrentProfileId(value);
            return this;
        }
        /**
         * <code>string currentProfileId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentProfileId() {
            copyOnWrite();
            instance.clearCurrentProfileId();
            return this;
        }
        /**
         * <code>string currentProfileId = 1;</code>
         * @param value The bytes for currentProfileId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentProfileIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentProfileIdBytes(value);
            return this;
        }

        /**
         * <code>string accessToken = 2;</code>
         * @return The accessToken.
         */
        @java.lang.Override
        public java.lang.String getAccessToken() {
            return instance.getAccessToken();
        }
        /**
         * <code>string accessToken = 2;</code>
         * @return The bytes for accessToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAccessTokenBytes() {
            return instance.getAccessTokenBytes();
        }
        /**
         * <code>string accessToken = 2;</code>
         * @param value The accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessToken(
                java.lang.String value) {
            copyOnWrite();
            instance.setAccessToken(value);
            return this;
        }
        /**
         * <code>string accessToken = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccessToken() {
            copyOnWrite();
            instance.clearAccessToken();
            return this;
        }
        /**
         * <code>string accessToken = 2;</code>
         * @param value The bytes for accessToken to set.
         * @return This builder for chaining.
         */
        public Builder setAccessTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAccessTokenBytes(value);
            return this;
        }

        /**
         * <code>string supportEmail = 3;</code>
         * @return The supportEmail.
         */
        @java.lang.Override
        public java.lang.String getSupportEmail() {
            return instance.getSupportEmail();
        }
        /**
         * <code>string supportEmail = 3;</code>
         * @return The bytes for supportEmail.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSupportEmailBytes() {
            return instance.getSupportEmailBytes();
        }
        /**
         * <code>string supportEmail = 3;</code>
         * @param value The supportEmail to set.
         * @return This builder for chaining.
         */
        public Builder setSupportEmail(
                java.lang.String value) {
            copyOnWrite();
            instance.setSupportEmail(value);
            return this;
        }
        /**
         * <code>string supportEmail = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportEmail() {
            copyOnWrite();
            instance.clearSupportEmail();
            return this;
        }
        /**
         * <code>string supportEmail = 3;</code>
         * @param value The bytes for supportEmail to set.
         * @return This builder for chaining.
         */
        public Builder setSupportEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSupportEmailBytes(value);
            return this;
        }

        /**
         * <code>string termsLink = 4;</code>
         * @return The termsLink.
         */
        @java.lang.Override
        public java.lang.String getTermsLink() {
            return instance.getTermsLink();
        }
        /**
         * <code>string termsLink = 4;</code>
         * @return The bytes for termsLink.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTermsLinkBytes() {
            return instance.getTermsLinkBytes();
        }
        /**
         * <code>string termsLink = 4;</code>
         * @param value The termsLink to set.
         * @return This builder for chaining.
         */
        public Builder setTermsLink(
                java.lang.String value) {
            copyOnWrite();
            instance.setTermsLink(value);
            return this;
        }
        /**
         * <code>string termsLink = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTermsLink() {
            copyOnWrite();
            instance.clearTermsLink();
            return this;
        }
        /**
         * <code>string termsLink = 4;</code>
         * @param value The bytes for termsLink to set.
         * @return This builder for chaining.
         */
        public Builder setTermsLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTermsLinkBytes(value);
            return this;
        }

        /**
         * <code>string privacyLink = 5;</code>
         * @return The privacyLink.
         */
        @java.lang.Override
        public java.lang.String getPrivacyLink() {
            return instance.getPrivacyLink();
        }
        /**
         * <code>string privacyLink = 5;</code>
         * @return The bytes for privacyLink.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPrivacyLinkBytes() {
            return instance.getPrivacyLinkBytes();
        }
        /**
         * <code>string privacyLink = 5;</code>
         * @param value The privacyLink to set.
         * @return This builder for chaining.
         */
        public Builder setPrivacyLink(
                java.lang.String value) {
            copyOnWrite();
            instance.setPrivacyLink(value);
            return this;
        }
        /**
         * <code>string privacyLink = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrivacyLink() {
            copyOnWrite();
            instance.clearPrivacyLink();
            return this;
        }
        /**
         * <code>string privacyLink = 5;</code>
         * @param value The bytes for privacyLink to set.
         * @return This builder for chaining.
         */
        public Builder setPrivacyLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPrivacyLinkBytes(value);
            return this;
        }

        /**
         * <code>string cityId = 6;</code>
         * @return The cityId.
         */
        @java.lang.Override
        public java.lang.String getCityId() {
            return instance.getCityId();
        }
        /**
         * <code>string cityId = 6;</code>
         * @return The bytes for cityId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCityIdBytes() {
            return instance.getCityIdBytes();
        }
        /**
         * <code>string cityId = 6;</code>
         * @param value The cityId to set.
         * @return This builder for chaining.
         */
        public Builder setCityId(
                java.lang.String value) {
            copyOnWrite();
            instance.setCityId(value);
            return this;
        }
        /**
         * <code>string cityId = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearCityId() {
            copyOnWrite();
            instance.clearCityId();
            return this;
        }
        /**
         * <code>string cityId = 6;</code>
         * @param value The bytes for cityId to set.
         * @return This builder for chaining.
         */
        public Builder setCityIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCityIdBytes(value);
            return this;
        }

        /**
         * <code>string InstallationId = 8;</code>
         * @return The installationId.
         */
        @java.lang.Override
        public java.lang.String getInstallationId() {
            return instance.getInstallationId();
        }
        /**
         * <code>string InstallationId = 8;</code>
         * @return The bytes for installationId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInstallationIdBytes() {
            return instance.getInstallationIdBytes();
        }
        /**
         * <code>string InstallationId = 8;</code>
         * @param value The installationId to set.
         * @return This builder for chaining.
         */
        public Builder setInstallationId(
                java.lang.String value) {
            copyOnWrite();
            instance.setInstallationId(value);
            return this;
        }
        /**
         * <code>string InstallationId = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearInstallationId() {
            copyOnWrite();
            instance.clearInstallationId();
            return this;
        }
        /**
         * <code>string InstallationId = 8;</code>
         * @param value The bytes for installationId to set.
         * @return This builder for chaining.
         */
        public Builder setInstallationIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInstallationIdBytes(value);
            return this;
        }

        /**
         * <code>string firebaseToken = 9;</code>
         * @return The firebaseToken.
         */
        @java.lang.Override
        public java.lang.String getFirebaseToken() {
            return instance.getFirebaseToken();
        }
        /**
         * <code>string firebaseToken = 9;</code>
         * @return The bytes for firebaseToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFirebaseTokenBytes() {
            return instance.getFirebaseTokenBytes();
        }
        /**
         * <code>string firebaseToken = 9;</code>
         * @param value The firebaseToken to set.
         * @return This builder for chaining.
         */
        public Builder setFirebaseToken(
                java.lang.String value) {
            copyOnWrite();
            instance.setFirebaseToken(value);
            return this;
        }
        /**
         * <code>string firebaseToken = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearFirebaseToken() {
            copyOnWrite();
            instance.clearFirebaseToken();
            return this;
        }
        /**
         * <code>string firebaseToken = 9;</code>
         * @param value The bytes for firebaseToken to set.
         * @return This builder for chaining.
         */
        public Builder setFirebaseTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFirebaseTokenBytes(value);
            return this;
        }

        /**
         * <code>bool isInstallReferrerChecked = 10;</code>
         * @return The isInstallReferrerChecked.
         */
        @java.lang.Override
        public boolean getIsInstallReferrerChecked() {
            return instance.getIsInstallReferrerChecked();
        }
        /**
         * <code>bool isInstallReferrerChecked = 10;</code>
         * @param value The isInstallReferrerChecked to set.
         * @return This builder for chaining.
         */
        public Builder setIsInstallReferrerChecked(boolean value) {
            copyOnWrite();
            instance.setIsInstallReferrerChecked(value);
            return this;
        }
        /**
         * <code>bool isInstallReferrerChecked = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsInstallReferrerChecked() {
            copyOnWrite();
            instance.clearIsInstallReferrerChecked();
            return this;
        }

        /**
         * <code>bool isOrganicInstall = 11;</code>
         * @return The isOrganicInstall.
         */
        @java.lang.Override
        public boolean getIsOrganicInstall() {
            return instance.getIsOrganicInstall();
        }
        /**
         * <code>bool isOrganicInstall = 11;</code>
         * @param value The isOrganicInstall to set.
         * @return This builder for chaining.
         */
        public Builder setIsOrganicInstall(boolean value) {
            copyOnWrite();
            instance.setIsOrganicInstall(value);
            return this;
        }
        /**
         * <code>bool isOrganicInstall = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOrganicInstall() {
            copyOnWrite();
            instance.clearIsOrganicInstall();
            return this;
        }

        /**
         * <code>bool isAlreadyShownWarningPopup = 12;</code>
         * @return The isAlreadyShownWarningPopup.
         */
        @java.lang.Override
        public boolean getIsAlreadyShownWarningPopup() {
            return instance.getIsAlreadyShownWarningPopup();
        }
        /**
         * <code>bool isAlreadyShownWarningPopup = 12;</code>
         * @param value The isAlreadyShownWarningPopup to set.
         * @return This builder for chaining.
         */
        public Builder setIsAlreadyShownWarningPopup(boolean value) {
            copyOnWrite();
            instance.setIsAlreadyShownWarningPopup(value);
            return this;
        }
        /**
         * <code>bool isAlreadyShownWarningPopup = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsAlreadyShownWarningPopup() {
            copyOnWrite();
            instance.clearIsAlreadyShownWarningPopup();
            return this;
        }

        /**
         * <code>int64 coffeePackageDate = 13;</code>
         * @return The coffeePackageDate.
         */
        @java.lang.Override
        public long getCoffeePackageDate() {
            return instance.getCoffeePackageDate();
        }
        /**
         * <code>int64 coffeePackageDate = 13;</code>
         * @param value The coffeePackageDate to set.
         * @return This builder for chaining.
         */
        public Builder setCoffeePackageDate(long value) {
            copyOnWrite();
            instance.setCoffeePackageDate(value);
            return this;
        }
        /**
         * <code>int64 coffeePackageDate = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoffeePackageDate() {
            copyOnWrite();
            instance.clearCoffeePackageDate();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GlobalSettings)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GlobalSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "currentProfileId_",
                        "accessToken_",
                        "supportEmail_",
                        "termsLink_",
                        "privacyLink_",
                        "cityId_",
                        "installationId_",
                        "firebaseToken_",
                        "isInstallReferrerChecked_",
                        "isOrganicInstall_",
                        "isAlreadyShownWarningPopup_",
                        "coffeePackageDate_",
                };
                java.lang.String info =
                        "\u0000\f\u0000\u0000\u0001\r\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\b\u0208\t\u0208\n\u0007\u000b\u0007\f\u0007" +
                                "\r\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GlobalSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (GlobalSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GlobalSettings>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GlobalSettings)
    private static final GlobalSettings DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GlobalSettings();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GlobalSettings.class, DEFAULT_INSTANCE);
    }
    public static GlobalSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GlobalSettings> PARSER;

    public static com.google.protobuf.Parser<GlobalSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
