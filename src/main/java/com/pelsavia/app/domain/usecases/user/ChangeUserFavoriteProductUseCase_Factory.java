/*
 * Constructs ChangeUserFavoriteProductUseCase from a user repository, a BottomNavBarInteractor and
 * a UserInteractor. Providers for the three are kept in final fields. get() pulls one value from
 * each and forwards them through newInstance, which create-based and direct callers reach as well.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserFavoriteProductUseCase_Factory implements Factory<ChangeUserFavoriteProductUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public ChangeUserFavoriteProductUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.userRepoProvider = userRepoProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ChangeUserFavoriteProductUseCase get() {
    // Resolution order is repository, navigation bar interactor, user interactor. If any provider
    // throws, the later ones are never asked and no use case is created.
    return newInstance(userRepoProvider.get(), navBarInteractorProvider.get(), userInteractorProvider.get());
  }

  public static ChangeUserFavoriteProductUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new ChangeUserFavoriteProductUseCase_Factory(userRepoProvider, navBarInteractorProvider, userInteractorProvider);
  }

  /**
   * The parameter names differ from the field names, but position alone decides which dependency
   * goes where.
   */
  public static ChangeUserFavoriteProductUseCase newInstance(IUserRepository userRepository,
      BottomNavBarInteractor navBarInteractor, UserInteractor userInteractor) {
    return new ChangeUserFavoriteProductUseCase(userRepository, navBarInteractor, userInteractor);
  }
}
