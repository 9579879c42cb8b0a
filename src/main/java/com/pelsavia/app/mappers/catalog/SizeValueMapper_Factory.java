/*
 * Creates SizeValueMapper objects without dependencies; HeightValueMapper and ProductSizeMapper
 * take this mapper as a constructor argument, and create() shares one lazily built factory.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class SizeValueMapper_Factory implements Factory<SizeValueMapper> {
  @Override
  public SizeValueMapper get() {
    return newInstance();
  }

  public static SizeValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeValueMapper newInstance() {
    return new SizeValueMapper();
  }

  private static final class InstanceHolder {
    private static final SizeValueMapper_Factory INSTANCE = new SizeValueMapper_Factory();
  }
}
