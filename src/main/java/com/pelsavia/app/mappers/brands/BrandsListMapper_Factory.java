/*
 * Builds BrandsListMapper objects, each wrapping a BrandMapper drawn from the stored provider when
 * get runs.
 */
package com.pelsavia.app.mappers.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsListMapper_Factory implements Factory<BrandsListMapper> {
  /**
   * This is held as a provider rather than an instance, so the BrandMapper is resolved at each get
   * call instead of when the factory is constructed.
   */
  private final Provider<BrandMapper> brandMapperProvider;

  public BrandsListMapper_Factory(Provider<BrandMapper> brandMapperProvider) {
    this.brandMapperProvider = brandMapperProvider;
  }

  @Override
  public BrandsListMapper get() {
    return newInstance(brandMapperProvider.get());
  }

  public static BrandsListMapper_Factory create(Provider<BrandMapper> brandMapperProvider) {
    return new BrandsListMapper_Factory(brandMapperProvider);
  }

  public static BrandsListMapper newInstance(BrandMapper brandMapper) {
    return new BrandsListMapper(brandMapper);
  }
}
