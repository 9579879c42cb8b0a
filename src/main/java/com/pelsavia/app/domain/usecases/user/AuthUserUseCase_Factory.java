/*
 * Produces AuthUserUseCase instances from a UserInteractor, a user repository and an
 * AuthorizationMapper, the same dependency set that AuthGuestUseCase_Factory wires. Each provider
 * is kept in a final field and read only when get() runs, so the dependencies are looked up once
 * per use case built.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUserUseCase_Factory implements Factory<AuthUserUseCase> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public AuthUserUseCase_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public AuthUserUseCase get() {
    // A new AuthUserUseCase comes back on every call. Interactor, repository and mapper are
    // fetched in that order, which matches the constructor's parameters.
    return newInstance(userInteractorProvider.get(), userRepoProvider.get(), authorizationMapperProvider.get());
  }

  public static AuthUserUseCase_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new AuthUserUseCase_Factory(userInteractorProvider, userRepoProvider, authorizationMapperProvider);
  }

  /**
   * Static entry point for direct construction from dependencies that are already resolved; get()
   * routes through it as well.
   */
  public static AuthUserUseCase newInstance(UserInteractor userInteractor,
      IUserRepository userRepository, AuthorizationMapper authorizationMapper) {
    return new AuthUserUseCase(userInteractor, userRepository, authorizationMapper);
  }
}
