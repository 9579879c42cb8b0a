/*
 * Creates SearchBrandsUseCase objects for Dagger, taking the same catalog repository and brands
 * list mapper inputs as brand loading. The factory holds the providers without resolving them.
 * get() resolves both on each call and delegates to newInstance, which constructs the use case.
 */
package com.pelsavia.app.domain.usecases.brands;

import com.pelsavia.app.mappers.brands.BrandsListMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBrandsUseCase_Factory implements Factory<SearchBrandsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<BrandsListMapper> brandsListMapperProvider;

  public SearchBrandsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BrandsListMapper> brandsListMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.brandsListMapperProvider = brandsListMapperProvider;
  }

  @Override
  public SearchBrandsUseCase get() {
    return newInstance(catalogRepoProvider.get(), brandsListMapperProvider.get());
  }

  /**
   * Static factory method that wraps the providers in a new factory. No dependency is requested
   * until get() runs.
   */
  public static SearchBrandsUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BrandsListMapper> brandsListMapperProvider) {
    return new SearchBrandsUseCase_Factory(catalogRepoProvider, brandsListMapperProvider);
  }

  public static SearchBrandsUseCase newInstance(ICatalogRepository catalogRepo,
      BrandsListMapper brandsListMapper) {
    return new SearchBrandsUseCase(catalogRepo, brandsListMapper);
  }
}
