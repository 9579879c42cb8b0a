/*
 * Supplies InfoCartOrderUseCase instances from a catalog repository provider and an info cart
 * order mapper provider. The providers are resolved only inside get(), once per call, and passed
 * to newInstance, so every request yields a new use case.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoCartOrderUseCase_Factory implements Factory<InfoCartOrderUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  /**
   * A null provider is accepted here and fails with a NullPointerException only when get()
   * dereferences it.
   */
  public InfoCartOrderUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
  }

  @Override
  public InfoCartOrderUseCase get() {
    // The repository provider is queried before the mapper provider, and neither result is kept.
    return newInstance(catalogRepoProvider.get(), infoCartOrderMapperProvider.get());
  }

  public static InfoCartOrderUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    return new InfoCartOrderUseCase_Factory(catalogRepoProvider, infoCartOrderMapperProvider);
  }

  /**
   * Builds the use case directly from resolved values; get() uses this same path.
   */
  public static InfoCartOrderUseCase newInstance(ICatalogRepository catalogRepository,
      InfoCartOrderMapper infoCartOrderMapper) {
    return new InfoCartOrderUseCase(catalogRepository, infoCartOrderMapper);
  }
}
