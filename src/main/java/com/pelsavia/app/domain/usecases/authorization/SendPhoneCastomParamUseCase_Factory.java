/*
 * Builds SendPhoneCastomParamUseCase objects for Dagger's Factory contract from an authorization
 * repository and a phone model mapper. The two providers are stored at construction. Each get()
 * call asks both providers for a value and hands them to newInstance, so every call produces a new
 * use case.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.PhoneModelMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneCastomParamUseCase_Factory implements Factory<SendPhoneCastomParamUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<PhoneModelMapper> phoneModelMapperProvider;

  public SendPhoneCastomParamUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.phoneModelMapperProvider = phoneModelMapperProvider;
  }

  /**
   * Returns a new use case on every call. Whether its repository and mapper are shared across
   * calls is decided by the providers, not by this factory.
   */
  @Override
  public SendPhoneCastomParamUseCase get() {
    return newInstance(authorizationRepoProvider.get(), phoneModelMapperProvider.get());
  }

  public static SendPhoneCastomParamUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    return new SendPhoneCastomParamUseCase_Factory(authorizationRepoProvider, phoneModelMapperProvider);
  }

  public static SendPhoneCastomParamUseCase newInstance(
      IAuthorizationRepository authorizationRepo, PhoneModelMapper phoneModelMapper) {
    return new SendPhoneCastomParamUseCase(authorizationRepo, phoneModelMapper);
  }
}
