/*
 * Supplies AuthorizationLoginOutUseCase objects for Dagger from five Providers: the authorization
 * repository, the bottom navigation bar interactor, the user repository, the user interactor and
 * the authorization mapper. This order, with the navigation bar interactor second, matches the use
 * case's constructor and is kept the same in the fields, create(), get() and newInstance. Each
 * get() resolves all five Providers afresh and returns a new use case.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationLoginOutUseCase_Factory implements Factory<AuthorizationLoginOutUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  /**
   * Only stores the Providers; no dependency is created until get() is called.
   */
  public AuthorizationLoginOutUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<IUserRepository> userRepoProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public AuthorizationLoginOutUseCase get() {
    // Resolves the Providers in constructor order; a failure in any one of them propagates out,
    // and no use case is built.
    return newInstance(authorizationRepoProvider.get(), navBarInteractorProvider.get(), userRepoProvider.get(), userInteractorProvider.get(), authorizationMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call returns a distinct factory.
   */
  public static AuthorizationLoginOutUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<IUserRepository> userRepoProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new AuthorizationLoginOutUseCase_Factory(authorizationRepoProvider, navBarInteractorProvider, userRepoProvider, userInteractorProvider, authorizationMapperProvider);
  }

  /**
   * Constructs the use case from values that are already resolved; get() delegates here.
   */
  public static AuthorizationLoginOutUseCase newInstance(
      IAuthorizationRepository authorizationRepo, BottomNavBarInteractor navBarInteractor,
      IUserRepository userRepo, UserInteractor userInteractor,
      AuthorizationMapper authorizationMapper) {
    return new AuthorizationLoginOutUseCase(authorizationRepo, navBarInteractor, userRepo, userInteractor, authorizationMapper);
  }
}
