/*
 * Creates ActivateEmailUseCase objects for Dagger from an authorization repository Provider and a
 * ProfileEmailMapper Provider. Both Providers are captured once. Every get() resolves them,
 * repository first, and hands the values to newInstance, which can also be called directly when
 * the dependencies are already in hand.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.ProfileEmailMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateEmailUseCase_Factory implements Factory<ActivateEmailUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<ProfileEmailMapper> emailMapperProvider;

  public ActivateEmailUseCase_Factory(Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<ProfileEmailMapper> emailMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.emailMapperProvider = emailMapperProvider;
  }

  @Override
  public ActivateEmailUseCase get() {
    // Each call resolves both Providers again, so a new use case object is returned every time.
    return newInstance(authorizationRepoProvider.get(), emailMapperProvider.get());
  }

  public static ActivateEmailUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<ProfileEmailMapper> emailMapperProvider) {
    return new ActivateEmailUseCase_Factory(authorizationRepoProvider, emailMapperProvider);
  }

  public static ActivateEmailUseCase newInstance(IAuthorizationRepository authorizationRepo,
      ProfileEmailMapper emailMapper) {
    return new ActivateEmailUseCase(authorizationRepo, emailMapper);
  }
}
