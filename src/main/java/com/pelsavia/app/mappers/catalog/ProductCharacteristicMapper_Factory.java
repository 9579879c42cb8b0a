/*
 * Creates ProductCharacteristicMapper objects with no constructor arguments, a new one per get()
 * call. The factory itself is a single instance, created lazily and without locking when the JVM
 * initialises InstanceHolder.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class ProductCharacteristicMapper_Factory implements Factory<ProductCharacteristicMapper> {
  @Override
  public ProductCharacteristicMapper get() {
    return newInstance();
  }

  public static ProductCharacteristicMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCharacteristicMapper newInstance() {
    return new ProductCharacteristicMapper();
  }

  private static final class InstanceHolder {
    private static final ProductCharacteristicMapper_Factory INSTANCE = new ProductCharacteristicMapper_Factory();
  }
}
