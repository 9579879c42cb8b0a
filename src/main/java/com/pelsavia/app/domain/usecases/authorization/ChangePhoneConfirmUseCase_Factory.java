/*
 * Produces ChangePhoneConfirmUseCase objects for Dagger from an authorization repository Provider
 * and a PhoneModelMapper Provider. The factory only keeps the two Providers. Each get() resolves
 * both, repository first, and passes them to newInstance, so every call returns a new use case,
 * while reuse of the underlying repository or mapper depends on the Providers passed in.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.PhoneModelMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneConfirmUseCase_Factory implements Factory<ChangePhoneConfirmUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<PhoneModelMapper> phoneModelMapperProvider;

  public ChangePhoneConfirmUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.phoneModelMapperProvider = phoneModelMapperProvider;
  }

  @Override
  public ChangePhoneConfirmUseCase get() {
    return newInstance(authorizationRepoProvider.get(), phoneModelMapperProvider.get());
  }

  public static ChangePhoneConfirmUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    return new ChangePhoneConfirmUseCase_Factory(authorizationRepoProvider, phoneModelMapperProvider);
  }

  /**
   * Callers that hold both dependencies can construct the use case here without any Provider.
   */
  public static ChangePhoneConfirmUseCase newInstance(IAuthorizationRepository authorizationRepo,
      PhoneModelMapper phoneModelMapper) {
    return new ChangePhoneConfirmUseCase(authorizationRepo, phoneModelMapper);
  }
}
