package com.pelsavia.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelsavia.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGoogle";
  public static final int VERSION_CODE = 2063;
  public static final String VERSION_NAME = "1.4.0";
  public static final String FLAVOR_main = "prod";
  public static final String FLAVOR_store = "google";
  public static final String BASE_URL = "https://api.shop.example/";
}
