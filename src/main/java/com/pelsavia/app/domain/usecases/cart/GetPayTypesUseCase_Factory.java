/*
 * Supplies GetPayTypesUseCase instances from a catalog repository provider and a pay types mapper
 * provider. Both are resolved anew on every get() call, and a fresh use case is built through
 * newInstance.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.catalog.PayTypesMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayTypesUseCase_Factory implements Factory<GetPayTypesUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<PayTypesMapper> payTypesMapperProvider;

  public GetPayTypesUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PayTypesMapper> payTypesMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.payTypesMapperProvider = payTypesMapperProvider;
  }

  @Override
  public GetPayTypesUseCase get() {
    // The repository provider is queried before the mapper provider, matching the newInstance
    // parameter order.
    return newInstance(catalogRepoProvider.get(), payTypesMapperProvider.get());
  }

  public static GetPayTypesUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PayTypesMapper> payTypesMapperProvider) {
    return new GetPayTypesUseCase_Factory(catalogRepoProvider, payTypesMapperProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static GetPayTypesUseCase newInstance(ICatalogRepository catalogRepository,
      PayTypesMapper payTypesMapper) {
    return new GetPayTypesUseCase(catalogRepository, payTypesMapper);
  }
}
