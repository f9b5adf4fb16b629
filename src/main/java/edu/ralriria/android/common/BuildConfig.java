package edu.ralriria.android.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "edu.ralriria.android.common";
  public static final String BUILD_TYPE = "debug";
}
