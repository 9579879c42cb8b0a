/*
 * Supplies LoadOrderReturnDetailedUseCase instances through Dagger's Factory interface from a
 * catalog repository and an OrderReturnResultMapper. The providers are held until get() and then
 * passed through newInstance().
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderReturnResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadOrderReturnDetailedUseCase_Factory implements Factory<LoadOrderReturnDetailedUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Typed as a provider of OrderReturnResultMapper, which is what get() passes to the use case.
   */
  private final Provider<OrderReturnResultMapper> orderReturnDetailedResultMapperProvider;

  public LoadOrderReturnDetailedUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnResultMapper> orderReturnDetailedResultMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderReturnDetailedResultMapperProvider = orderReturnDetailedResultMapperProvider;
  }

  /**
   * Resolves the repository and then the mapper on every call, and returns a new use case.
   */
  @Override
  public LoadOrderReturnDetailedUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderReturnDetailedResultMapperProvider.get());
  }

  public static LoadOrderReturnDetailedUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnResultMapper> orderReturnDetailedResultMapperProvider) {
    return new LoadOrderReturnDetailedUseCase_Factory(catalogRepoProvider, orderReturnDetailedResultMapperProvider);
  }

  /**
   * Builds the use case directly from a repository and mapper already in hand.
   */
  public static LoadOrderReturnDetailedUseCase newInstance(ICatalogRepository catalogRepo,
      OrderReturnResultMapper orderReturnDetailedResultMapper) {
    return new LoadOrderReturnDetailedUseCase(catalogRepo, orderReturnDetailedResultMapper);
  }
}
