/*
 * Dagger factory for SizeProductMapper; with no dependencies to hold, one factory object is shared
 * by every caller of create.
 */
package com.pelsavia.app.mappers.size_product;

import dagger.internal.Factory;

public final class SizeProductMapper_Factory implements Factory<SizeProductMapper> {
  @Override
  public SizeProductMapper get() {
    return newInstance();
  }

  public static SizeProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A direct constructor call that does not go through a Provider.
   */
  public static SizeProductMapper newInstance() {
    return new SizeProductMapper();
  }

  private static final class InstanceHolder {
    private static final SizeProductMapper_Factory INSTANCE = new SizeProductMapper_Factory();
  }
}
