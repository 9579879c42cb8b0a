/*
 * Creates ProductDeliveryInfoMapper objects, which take no dependencies, one new mapper per get()
 * call.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class ProductDeliveryInfoMapper_Factory implements Factory<ProductDeliveryInfoMapper> {
  @Override
  public ProductDeliveryInfoMapper get() {
    return newInstance();
  }

  public static ProductDeliveryInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDeliveryInfoMapper newInstance() {
    return new ProductDeliveryInfoMapper();
  }

  /**
   * The JVM initialises this holder once, on its first use in create(), so the shared factory is
   * built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProductDeliveryInfoMapper_Factory INSTANCE = new ProductDeliveryInfoMapper_Factory();
  }
}
