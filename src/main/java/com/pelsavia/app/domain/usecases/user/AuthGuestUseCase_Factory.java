/*
 * Creates AuthGuestUseCase objects from three injected sources: a UserInteractor, a user
 * repository and an AuthorizationMapper. get() resolves all three through their providers, and
 * newInstance passes them to the constructor in that same order. create is a static shortcut for
 * the constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthGuestUseCase_Factory implements Factory<AuthGuestUseCase> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public AuthGuestUseCase_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public AuthGuestUseCase get() {
    // The provider order here must match the parameter order of newInstance. All three types
    // differ, so a mismatch fails to compile instead of passing arguments in the wrong positions.
    return newInstance(userInteractorProvider.get(), userRepoProvider.get(), authorizationMapperProvider.get());
  }

  public static AuthGuestUseCase_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new AuthGuestUseCase_Factory(userInteractorProvider, userRepoProvider, authorizationMapperProvider);
  }

  /**
   * Builds the use case without any provider when the three dependencies are already at hand.
   */
  public static AuthGuestUseCase newInstance(UserInteractor userInteractor,
      IUserRepository userRepository, AuthorizationMapper authorizationMapper) {
    return new AuthGuestUseCase(userInteractor, userRepository, authorizationMapper);
  }
}
