/*
 * Builds LoadPurchasesHistoryUseCase objects for Dagger from a user repository and a purchase list
 * result mapper. get() resolves both providers on each call and passes the results to newInstance,
 * so every call yields a separate use case.
 */
package com.pelsavia.app.domain.usecases.bonus_card;

import com.pelsavia.app.mappers.bonus_card.PurchaseListResultMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPurchasesHistoryUseCase_Factory implements Factory<LoadPurchasesHistoryUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * Supplies the purchase list result mapper, and is read again on every get() call.
   */
  private final Provider<PurchaseListResultMapper> mapperProvider;

  public LoadPurchasesHistoryUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<PurchaseListResultMapper> mapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoadPurchasesHistoryUseCase get() {
    return newInstance(userRepoProvider.get(), mapperProvider.get());
  }

  public static LoadPurchasesHistoryUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<PurchaseListResultMapper> mapperProvider) {
    return new LoadPurchasesHistoryUseCase_Factory(userRepoProvider, mapperProvider);
  }

  /**
   * Takes resolved objects in the same order as the constructor: repository first, mapper second.
   */
  public static LoadPurchasesHistoryUseCase newInstance(IUserRepository userRepo,
      PurchaseListResultMapper mapper) {
    return new LoadPurchasesHistoryUseCase(userRepo, mapper);
  }
}
