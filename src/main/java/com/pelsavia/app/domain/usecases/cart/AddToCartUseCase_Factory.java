/*
 * Supplies AddToCartUseCase instances to Dagger from four stored providers. Nothing is resolved
 * when the factory is built. Each get() call asks every provider for a value and passes the four
 * results to newInstance, which calls the use case constructor, so every call yields a new,
 * uncached use case.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * A null provider is stored as is and fails with a NullPointerException only when get()
   * dereferences it.
   */
  public AddToCartUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<CartMapper> cartMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public AddToCartUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried first and the
    // mapper provider last.
    return newInstance(catalogRepoProvider.get(), bottomNavBarInteractorProvider.get(), userInteractorProvider.get(), cartMapperProvider.get());
  }

  public static AddToCartUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<CartMapper> cartMapperProvider) {
    return new AddToCartUseCase_Factory(catalogRepoProvider, bottomNavBarInteractorProvider, userInteractorProvider, cartMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; get() goes through here,
   * so construction lives in one place.
   */
  public static AddToCartUseCase newInstance(ICatalogRepository catalogRepository,
      BottomNavBarInteractor bottomNavBarInteractor, UserInteractor userInteractor,
      CartMapper cartMapper) {
    return new AddToCartUseCase(catalogRepository, bottomNavBarInteractor, userInteractor, cartMapper);
  }
}
