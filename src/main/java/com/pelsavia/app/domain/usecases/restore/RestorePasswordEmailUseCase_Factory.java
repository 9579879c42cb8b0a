/*
 * Builds RestorePasswordEmailUseCase instances for Dagger out of an authorization repository and
 * an EmailMapper. The constructor and create only keep the two providers. Values are taken from
 * them on each get and passed in that order to newInstance.
 */
package com.pelsavia.app.domain.usecases.restore;

import com.pelsavia.app.mappers.auth.EmailMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordEmailUseCase_Factory implements Factory<RestorePasswordEmailUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<EmailMapper> emailMapperProvider;

  public RestorePasswordEmailUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<EmailMapper> emailMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.emailMapperProvider = emailMapperProvider;
  }

  @Override
  public RestorePasswordEmailUseCase get() {
    // Each call creates a new use case. The repository and mapper it receives may be shared or
    // new, depending on how their providers are bound.
    return newInstance(authorizationRepoProvider.get(), emailMapperProvider.get());
  }

  public static RestorePasswordEmailUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<EmailMapper> emailMapperProvider) {
    return new RestorePasswordEmailUseCase_Factory(authorizationRepoProvider, emailMapperProvider);
  }

  public static RestorePasswordEmailUseCase newInstance(
      IAuthorizationRepository authorizationRepo, EmailMapper emailMapper) {
    return new RestorePasswordEmailUseCase(authorizationRepo, emailMapper);
  }
}
