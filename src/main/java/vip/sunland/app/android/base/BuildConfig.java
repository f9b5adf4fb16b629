package vip.sunland.app.android.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "vip.sunland.app.android.base";
  public static final String BUILD_TYPE = "debug";
}
