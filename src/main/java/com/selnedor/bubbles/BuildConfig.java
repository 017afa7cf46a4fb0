package com.selnedor.bubbles;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selnedor.jewelgems";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jewelgems";
  public static final int VERSION_CODE = 20261;
  public static final String VERSION_NAME = "2.6.4";
}
