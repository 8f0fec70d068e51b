package com.garvotor.app.customer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garvotor.app.customer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yxsh_release";
  public static final int VERSION_CODE = 2021;
  public static final String VERSION_NAME = "2.0.21";
  public static final boolean IS_DEBUG = false;
  public static final String ITS_AGENTID = "1";
  public static final String ITS_SIGNKEY = "ITS_SIGNKEY_PLACEHOLDER";
  public static final String ITS_URL = "http://biz.vendor.example/icallApi.php";
  public static final boolean PRINT_LOG = false;
  public static final String SERVICE_URL = "https://api.vendor.example";
  public static final String TAO_SHOP_URL = "http://tsc.vendor.example/";
}
