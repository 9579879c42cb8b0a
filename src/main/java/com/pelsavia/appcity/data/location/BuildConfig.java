package com.pelsavia.appcity.data.location;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.pelsavia.appcity.data.location";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.storefront.example/";

  public static final String FLAVOR = "prodGoogle";

  public static final String FLAVOR_store = "google";

  public static final String FLAVOR_main = "prod";
}
