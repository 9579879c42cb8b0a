/*
 * Supplies SendPhoneUseCase instances to Dagger from an authorization repository and a phone model
 * mapper. create() and the constructor only keep the providers, and nothing is resolved until
 * get(). get() reads both providers and passes the results to newInstance in constructor order.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.PhoneModelMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneUseCase_Factory implements Factory<SendPhoneUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<PhoneModelMapper> phoneModelMapperProvider;

  public SendPhoneUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.phoneModelMapperProvider = phoneModelMapperProvider;
  }

  @Override
  public SendPhoneUseCase get() {
    return newInstance(authorizationRepoProvider.get(), phoneModelMapperProvider.get());
  }

  public static SendPhoneUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<PhoneModelMapper> phoneModelMapperProvider) {
    return new SendPhoneUseCase_Factory(authorizationRepoProvider, phoneModelMapperProvider);
  }

  /**
   * Calls the constructor directly with objects that are already resolved, so callers can skip the
   * providers entirely.
   */
  public static SendPhoneUseCase newInstance(IAuthorizationRepository authorizationRepo,
      PhoneModelMapper phoneModelMapper) {
    return new SendPhoneUseCase(authorizationRepo, phoneModelMapper);
  }
}
