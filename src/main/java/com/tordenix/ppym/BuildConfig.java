package com.tordenix.ppym;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordenix.ppym";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "publish";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.4.2";

  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_KEY";
  public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
  public static final String KUAICHUAN_APP_KEY = "YOUR_KUAICHUAN_APP_KEY";
  public static final String JD_APP_KEY = "YOUR_JD_APP_KEY";
  public static final String JD_APP_SECRET = "YOUR_JD_APP_SECRET";
  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
}
