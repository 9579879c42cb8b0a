/*
 * Builds FactoidMapper objects, each receiving an ImageMapper drawn from the stored provider on
 * every get call.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactoidMapper_Factory implements Factory<FactoidMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public FactoidMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public FactoidMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  /**
   * create wraps the provider without resolving it, so the ImageMapper is first requested by get.
   */
  public static FactoidMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new FactoidMapper_Factory(imageMapperProvider);
  }

  public static FactoidMapper newInstance(ImageMapper imageMapper) {
    return new FactoidMapper(imageMapper);
  }
}
