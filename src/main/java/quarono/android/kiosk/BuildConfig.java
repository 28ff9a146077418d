package quarono.android.kiosk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "quarono.android.kiosk";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_NO = "dev";
  public static final String GIT_COMMIT = "3318b14*uncommitted";
  public static final String OEM = "evmero";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.9-0";
}
