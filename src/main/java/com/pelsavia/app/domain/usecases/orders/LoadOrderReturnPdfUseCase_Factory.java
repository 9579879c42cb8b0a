/*
 * Supplies LoadOrderReturnPdfUseCase instances through Dagger's Factory interface, joining a
 * catalog repository with an OrderReturnPdfResultMapper. create() or the constructor stores the
 * providers, get() resolves them, and newInstance() does the construction.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderReturnPdfResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadOrderReturnPdfUseCase_Factory implements Factory<LoadOrderReturnPdfUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<OrderReturnPdfResultMapper> orderReturnPdfResultMapperProvider;

  public LoadOrderReturnPdfUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnPdfResultMapper> orderReturnPdfResultMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderReturnPdfResultMapperProvider = orderReturnPdfResultMapperProvider;
  }

  /**
   * Each call produces a distinct use case, consulting the providers again every time, repository
   * first.
   */
  @Override
  public LoadOrderReturnPdfUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderReturnPdfResultMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the providers.
   */
  public static LoadOrderReturnPdfUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnPdfResultMapper> orderReturnPdfResultMapperProvider) {
    return new LoadOrderReturnPdfUseCase_Factory(catalogRepoProvider, orderReturnPdfResultMapperProvider);
  }

  /**
   * Constructs the use case without any provider, from the arguments as given.
   */
  public static LoadOrderReturnPdfUseCase newInstance(ICatalogRepository catalogRepo,
      OrderReturnPdfResultMapper orderReturnPdfResultMapper) {
    return new LoadOrderReturnPdfUseCase(catalogRepo, orderReturnPdfResultMapper);
  }
}
