/*
 * Creates PriceMapper objects, which take no dependencies; create() always returns the same
 * factory instance, built once on first use by the nested holder class.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class PriceMapper_Factory implements Factory<PriceMapper> {
  @Override
  public PriceMapper get() {
    return newInstance();
  }

  public static PriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceMapper newInstance() {
    return new PriceMapper();
  }

  private static final class InstanceHolder {
    private static final PriceMapper_Factory INSTANCE = new PriceMapper_Factory();
  }
}
