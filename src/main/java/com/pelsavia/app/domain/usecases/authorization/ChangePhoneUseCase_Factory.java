/*
 * Produces ChangePhoneUseCase objects for Dagger from the same two dependencies as
 * ChangePhoneConfirmUseCase: an authorization repository and a PhoneModelMapper, each kept as a
 * Provider. Every get() resolves both Providers and builds a new use case through newInstance.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.PhoneModelMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneUseCase_Factory implements Factory<ChangePhoneUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<PhoneModelMapper> phoneModelMapperProvider;

  public ChangePhoneUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.phoneModelMapperProvider = phoneModelMapperProvider;
  }

  @Override
  public ChangePhoneUseCase get() {
    // The Providers are asked again on each call; this factory caches nothing.
    return newInstance(authorizationRepoProvider.get(), phoneModelMapperProvider.get());
  }

  public static ChangePhoneUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    return new ChangePhoneUseCase_Factory(authorizationRepoProvider, phoneModelMapperProvider);
  }

  /**
   * Can also be used directly when both dependencies are already available.
   */
  public static ChangePhoneUseCase newInstance(IAuthorizationRepository authorizationRepo,
      PhoneModelMapper phoneModelMapper) {
    return new ChangePhoneUseCase(authorizationRepo, phoneModelMapper);
  }
}
