/*
 * Builds SendEmailUseCase objects for Dagger from an authorization repository Provider and an
 * EmailMapper Provider, a different mapper type from the ProfileEmailMapper used by
 * ActivateEmailUseCase. Every get() resolves both Providers, repository first, and hands them to
 * newInstance, so each call yields a new use case.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.EmailMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailUseCase_Factory implements Factory<SendEmailUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<EmailMapper> emailMapperProvider;

  public SendEmailUseCase_Factory(Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<EmailMapper> emailMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.emailMapperProvider = emailMapperProvider;
  }

  @Override
  public SendEmailUseCase get() {
    return newInstance(authorizationRepoProvider.get(), emailMapperProvider.get());
  }

  public static SendEmailUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<EmailMapper> emailMapperProvider) {
    return new SendEmailUseCase_Factory(authorizationRepoProvider, emailMapperProvider);
  }

  /**
   * Single construction point shared by get() and by callers that already hold both dependencies.
   */
  public static SendEmailUseCase newInstance(IAuthorizationRepository authorizationRepo,
      EmailMapper emailMapper) {
    return new SendEmailUseCase(authorizationRepo, emailMapper);
  }
}
