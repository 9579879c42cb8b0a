/*
 * Supplies SendReturnTrackNumberUseCase instances through Dagger's Factory interface from a
 * catalog repository and an OrderReturnLightResultMapper. The providers are stored at construction
 * and resolved only inside get().
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderReturnLightResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SendReturnTrackNumberUseCase_Factory implements Factory<SendReturnTrackNumberUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Provides OrderReturnLightResultMapper, a different type from the
   * OrderReturnLightListResultMapper that LoadOrderReturnsUseCase_Factory resolves.
   */
  private final Provider<OrderReturnLightResultMapper> returnLightMapperProvider;

  public SendReturnTrackNumberUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnLightResultMapper> returnLightMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.returnLightMapperProvider = returnLightMapperProvider;
  }

  /**
   * Calls each provider once per call, repository first, and returns a new use case.
   */
  @Override
  public SendReturnTrackNumberUseCase get() {
    return newInstance(catalogRepoProvider.get(), returnLightMapperProvider.get());
  }

  public static SendReturnTrackNumberUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnLightResultMapper> returnLightMapperProvider) {
    return new SendReturnTrackNumberUseCase_Factory(catalogRepoProvider, returnLightMapperProvider);
  }

  /**
   * Builds the use case directly from the repository and mapper passed in.
   */
  public static SendReturnTrackNumberUseCase newInstance(ICatalogRepository catalogRepo,
      OrderReturnLightResultMapper returnLightMapper) {
    return new SendReturnTrackNumberUseCase(catalogRepo, returnLightMapper);
  }
}
