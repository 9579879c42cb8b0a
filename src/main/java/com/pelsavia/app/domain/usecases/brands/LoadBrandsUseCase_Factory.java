/*
 * Builds LoadBrandsUseCase objects for Dagger from a catalog repository and a brands list mapper.
 * Both providers are kept in final fields and resolved only inside get(). get() passes the two
 * results to newInstance, so each call yields a new use case.
 */
package com.pelsavia.app.domain.usecases.brands;

import com.pelsavia.app.mappers.brands.BrandsListMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBrandsUseCase_Factory implements Factory<LoadBrandsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<BrandsListMapper> brandsListMapperProvider;

  public LoadBrandsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BrandsListMapper> brandsListMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.brandsListMapperProvider = brandsListMapperProvider;
  }

  /**
   * Reads the catalog repository provider first, then the mapper provider, matching the order of
   * the constructor parameters.
   */
  @Override
  public LoadBrandsUseCase get() {
    return newInstance(catalogRepoProvider.get(), brandsListMapperProvider.get());
  }

  public static LoadBrandsUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BrandsListMapper> brandsListMapperProvider) {
    return new LoadBrandsUseCase_Factory(catalogRepoProvider, brandsListMapperProvider);
  }

  public static LoadBrandsUseCase newInstance(ICatalogRepository catalogRepo,
      BrandsListMapper brandsListMapper) {
    return new LoadBrandsUseCase(catalogRepo, brandsListMapper);
  }
}
