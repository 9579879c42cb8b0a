/*
 * Builds HeightValueMapper objects by holding a Provider of SizeValueMapper, asking it for the
 * dependency each time get() runs and passing the result to the mapper's constructor through
 * newInstance, so every get() call constructs a new HeightValueMapper.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeightValueMapper_Factory implements Factory<HeightValueMapper> {
  private final Provider<SizeValueMapper> sizeMapperProvider;

  public HeightValueMapper_Factory(Provider<SizeValueMapper> sizeMapperProvider) {
    this.sizeMapperProvider = sizeMapperProvider;
  }

  @Override
  public HeightValueMapper get() {
    return newInstance(sizeMapperProvider.get());
  }

  public static HeightValueMapper_Factory create(Provider<SizeValueMapper> sizeMapperProvider) {
    return new HeightValueMapper_Factory(sizeMapperProvider);
  }

  public static HeightValueMapper newInstance(SizeValueMapper sizeMapper) {
    return new HeightValueMapper(sizeMapper);
  }
}
