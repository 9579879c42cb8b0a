/*
 * Supplies new CatalogBannerResultMapper objects. The mapper needs no dependencies, so create
 * returns one stateless factory shared by all callers.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class CatalogBannerResultMapper_Factory implements Factory<CatalogBannerResultMapper> {
  @Override
  public CatalogBannerResultMapper get() {
    return newInstance();
  }

  public static CatalogBannerResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogBannerResultMapper newInstance() {
    return new CatalogBannerResultMapper();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, on first use.
   */
  private static final class InstanceHolder {
    private static final CatalogBannerResultMapper_Factory INSTANCE = new CatalogBannerResultMapper_Factory();
  }
}
