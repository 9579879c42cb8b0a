/*
 * Supplies LoadProductSizeAvailabilityUseCase instances from a catalog repository provider and a
 * SizeProductMapper provider. create captures the providers without calling them. get() resolves
 * both, repository first, and newInstance constructs the use case.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.size_product.SizeProductMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProductSizeAvailabilityUseCase_Factory implements Factory<LoadProductSizeAvailabilityUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Kept unresolved so the mapper is obtained again through the provider on every get().
   */
  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  public LoadProductSizeAvailabilityUseCase_Factory(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
  }

  @Override
  public LoadProductSizeAvailabilityUseCase get() {
    return newInstance(catalogRepoProvider.get(), sizeProductMapperProvider.get());
  }

  /**
   * Returns a new factory on each call. Two factories built from the same providers draw on those
   * same providers.
   */
  public static LoadProductSizeAvailabilityUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    return new LoadProductSizeAvailabilityUseCase_Factory(catalogRepoProvider, sizeProductMapperProvider);
  }

  public static LoadProductSizeAvailabilityUseCase newInstance(ICatalogRepository catalogRepo,
      SizeProductMapper sizeProductMapper) {
    return new LoadProductSizeAvailabilityUseCase(catalogRepo, sizeProductMapper);
  }
}
