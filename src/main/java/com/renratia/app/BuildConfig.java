package com.renratia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renratia.qdzbwhwlkjyxgs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 1200;
  public static final String VERSION_NAME = "1.2.00";
}
