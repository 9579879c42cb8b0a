package com.pelsavia.app.featureflags;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelsavia.app.featureflags";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGoogle";
  public static final String FLAVOR_store = "google";
  public static final String BASE_URL = "https://api.retail.example/";
  public static final boolean AB_TEST_IS_PRIMARY = false;
  public static final boolean AB_TEST_AVAILABLE = false;
  public static final String FLAVOR_main = "prod";
}
