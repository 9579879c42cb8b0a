/*
 * Creates StoreListResultMapper objects that receive a SizeProductMapper from a Dagger provider.
 * The factory stores the provider and resolves it each time get runs.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListResultMapper_Factory implements Factory<StoreListResultMapper> {
  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  public StoreListResultMapper_Factory(Provider<SizeProductMapper> sizeProductMapperProvider) {
    this.sizeProductMapperProvider = sizeProductMapperProvider;
  }

  @Override
  public StoreListResultMapper get() {
    return newInstance(sizeProductMapperProvider.get());
  }

  public static StoreListResultMapper_Factory create(
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    return new StoreListResultMapper_Factory(sizeProductMapperProvider);
  }

  /**
   * Builds the mapper straight from a given SizeProductMapper, bypassing providers; get delegates
   * here after resolving its provider.
   */
  public static StoreListResultMapper newInstance(SizeProductMapper sizeProductMapper) {
    return new StoreListResultMapper(sizeProductMapper);
  }
}
