package co.prirara.lulo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.prirara.lulo";
  public static final String HEADER_BUILD_VERSION = "0.9.14";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "0.9.14";
  public static final String GOOGLE_BILLING_CLIENT_COFFEE_SKU = "coins_1050";
}
