/*
 * Builds CategoryItemMapper objects, each holding a ColorMapper taken from the stored provider
 * whenever get is called. The static newInstance builds a mapper directly from a given
 * ColorMapper.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.other.ColorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryItemMapper_Factory implements Factory<CategoryItemMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public CategoryItemMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CategoryItemMapper get() {
    return newInstance(colorMapperProvider.get());
  }

  /**
   * create only stores the provider; the ColorMapper is not requested until the first get call.
   */
  public static CategoryItemMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new CategoryItemMapper_Factory(colorMapperProvider);
  }

  public static CategoryItemMapper newInstance(ColorMapper colorMapper) {
    return new CategoryItemMapper(colorMapper);
  }
}
