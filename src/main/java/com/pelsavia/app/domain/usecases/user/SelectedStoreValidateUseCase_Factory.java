/*
 * Supplies SelectedStoreValidateUseCase objects for Dagger. A user repository Provider and a
 * SelectedStoreValidateMapper Provider are stored at construction. Each get call resolves both and
 * forwards them, repository first, to newInstance, which builds the use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.SelectedStoreValidateMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedStoreValidateUseCase_Factory implements Factory<SelectedStoreValidateUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * This uses a dedicated store-validation mapper rather than the shared ValidationFieldMapper
   * seen in sibling factories.
   */
  private final Provider<SelectedStoreValidateMapper> selectedStoreValidateMapperProvider;

  public SelectedStoreValidateUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<SelectedStoreValidateMapper> selectedStoreValidateMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.selectedStoreValidateMapperProvider = selectedStoreValidateMapperProvider;
  }

  @Override
  public SelectedStoreValidateUseCase get() {
    // Both providers are queried on every call, and no use case is cached.
    return newInstance(userRepoProvider.get(), selectedStoreValidateMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so resolution waits until get.
   */
  public static SelectedStoreValidateUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<SelectedStoreValidateMapper> selectedStoreValidateMapperProvider) {
    return new SelectedStoreValidateUseCase_Factory(userRepoProvider, selectedStoreValidateMapperProvider);
  }

  /**
   * Takes concrete dependencies in constructor order and builds the use case without Providers.
   */
  public static SelectedStoreValidateUseCase newInstance(IUserRepository userRepo,
      SelectedStoreValidateMapper selectedStoreValidateMapper) {
    return new SelectedStoreValidateUseCase(userRepo, selectedStoreValidateMapper);
  }
}
