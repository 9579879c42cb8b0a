/*
 * Supplies a new BrandMapper on each get call. The mapper needs no dependencies, so create returns
 * one shared factory.
 */
package com.pelsavia.app.mappers.brands;

import dagger.internal.Factory;

public final class BrandMapper_Factory implements Factory<BrandMapper> {
  @Override
  public BrandMapper get() {
    return newInstance();
  }

  public static BrandMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandMapper newInstance() {
    return new BrandMapper();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BrandMapper_Factory INSTANCE = new BrandMapper_Factory();
  }
}
