package edu.ralriria.android.launch;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
