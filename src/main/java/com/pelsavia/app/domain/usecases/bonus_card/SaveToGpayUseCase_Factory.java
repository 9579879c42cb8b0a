/*
 * Supplies SaveToGpayUseCase objects to Dagger, with an authorization repository as the only
 * dependency. The provider is stored at construction, and each get() resolves it once and builds a
 * new use case through newInstance.
 */
package com.pelsavia.app.domain.usecases.bonus_card;

import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveToGpayUseCase_Factory implements Factory<SaveToGpayUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  public SaveToGpayUseCase_Factory(Provider<IAuthorizationRepository> authorizationRepoProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
  }

  /**
   * Reads the provider once per call, so whether instances are shared depends on that provider.
   */
  @Override
  public SaveToGpayUseCase get() {
    return newInstance(authorizationRepoProvider.get());
  }

  public static SaveToGpayUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider) {
    return new SaveToGpayUseCase_Factory(authorizationRepoProvider);
  }

  public static SaveToGpayUseCase newInstance(IAuthorizationRepository authorizationRepo) {
    return new SaveToGpayUseCase(authorizationRepo);
  }
}
