/*
 * Creates FunctionalBlockMapper objects with no arguments. Because the factory holds no state,
 * create() hands out one lazily built shared instance, while get() constructs a new mapper each
 * time.
 */
package com.pelsavia.app.mappers.home;

import dagger.internal.Factory;

public final class FunctionalBlockMapper_Factory implements Factory<FunctionalBlockMapper> {
  @Override
  public FunctionalBlockMapper get() {
    return newInstance();
  }

  public static FunctionalBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunctionalBlockMapper newInstance() {
    return new FunctionalBlockMapper();
  }

  private static final class InstanceHolder {
    private static final FunctionalBlockMapper_Factory INSTANCE = new FunctionalBlockMapper_Factory();
  }
}
