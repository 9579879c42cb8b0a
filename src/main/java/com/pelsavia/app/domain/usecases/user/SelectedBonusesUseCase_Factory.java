/*
 * Supplies SelectedBonusesUseCase objects for Dagger from three Providers: the user repository, a
 * CartMapper and a UserInteractor. Nothing is resolved when the factory is built. Each get call
 * requests all three and hands them to newInstance, which constructs the use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedBonusesUseCase_Factory implements Factory<SelectedBonusesUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * Unlike most sibling factories, this one also injects a UserInteractor, resolved per get call
   * like the others.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public SelectedBonusesUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<CartMapper> cartMapperProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.userRepoProvider = userRepoProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SelectedBonusesUseCase get() {
    // The order is repository, cart mapper, then interactor. Swapping any two would not compile,
    // because the types differ.
    return newInstance(userRepoProvider.get(), cartMapperProvider.get(), userInteractorProvider.get());
  }

  /**
   * Wraps the three providers without calling them, so any dependency failure is deferred to get.
   */
  public static SelectedBonusesUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<CartMapper> cartMapperProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new SelectedBonusesUseCase_Factory(userRepoProvider, cartMapperProvider, userInteractorProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping the providers.
   */
  public static SelectedBonusesUseCase newInstance(IUserRepository userRepo, CartMapper cartMapper,
      UserInteractor userInteractor) {
    return new SelectedBonusesUseCase(userRepo, cartMapper, userInteractor);
  }
}
