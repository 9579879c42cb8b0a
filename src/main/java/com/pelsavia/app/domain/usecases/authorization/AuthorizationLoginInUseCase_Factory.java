/*
 * Builds AuthorizationLoginInUseCase objects for Dagger. The use case draws on three repositories
 * (authorization, user and catalog), two interactors (user and bottom navigation bar) and an
 * authorization mapper, each held here as a Provider. Construction is deferred: the constructor
 * and create() only store the six Providers. Each get() resolves them in the same order as the use
 * case's constructor and passes the results to newInstance, returning a fresh object per call.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationLoginInUseCase_Factory implements Factory<AuthorizationLoginInUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  /**
   * Stores the Providers without calling them, so building this factory never triggers creation of
   * the repositories or interactors.
   */
  public AuthorizationLoginInUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<IUserRepository> userRepoProvider, Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.catalogRepoProvider = catalogRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public AuthorizationLoginInUseCase get() {
    // Six Provider.get() calls run left to right; if, say, the catalog repository Provider throws,
    // the two interactor Providers and the mapper Provider are never asked.
    return newInstance(authorizationRepoProvider.get(), userRepoProvider.get(), catalogRepoProvider.get(), userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), authorizationMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call returns a distinct factory.
   */
  public static AuthorizationLoginInUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<IUserRepository> userRepoProvider, Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new AuthorizationLoginInUseCase_Factory(authorizationRepoProvider, userRepoProvider, catalogRepoProvider, userInteractorProvider, bottomNavBarInteractorProvider, authorizationMapperProvider);
  }

  /**
   * Single point where the use case is constructed; get() and callers holding ready values both go
   * through it.
   */
  public static AuthorizationLoginInUseCase newInstance(
      IAuthorizationRepository authorizationRepo, IUserRepository userRepo,
      ICatalogRepository catalogRepo, UserInteractor userInteractor,
      BottomNavBarInteractor bottomNavBarInteractor, AuthorizationMapper authorizationMapper) {
    return new AuthorizationLoginInUseCase(authorizationRepo, userRepo, catalogRepo, userInteractor, bottomNavBarInteractor, authorizationMapper);
  }
}
