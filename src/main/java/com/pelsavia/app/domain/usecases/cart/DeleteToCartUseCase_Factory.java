/*
 * Supplies DeleteToCartUseCase instances from four stored providers. It takes the same
 * dependencies as the add-to-cart factory, except that the user interactor comes before the bottom
 * nav bar interactor in every signature. The providers are read only inside get(), which resolves
 * all four on each call and passes them to newInstance, producing a fresh use case every time.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteToCartUseCase_Factory implements Factory<DeleteToCartUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * create, get and newInstance all use this parameter order, which matches the argument order of
   * the DeleteToCartUseCase constructor call below.
   */
  public DeleteToCartUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public DeleteToCartUseCase get() {
    // Each call performs four provider lookups, so any cost or failure of a provider shows up here
    // rather than when the factory is created.
    return newInstance(catalogRepoProvider.get(), userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), cartMapperProvider.get());
  }

  public static DeleteToCartUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    return new DeleteToCartUseCase_Factory(catalogRepoProvider, userInteractorProvider, bottomNavBarInteractorProvider, cartMapperProvider);
  }

  public static DeleteToCartUseCase newInstance(ICatalogRepository catalogRepository,
      UserInteractor userInteractor, BottomNavBarInteractor bottomNavBarInteractor,
      CartMapper cartMapper) {
    return new DeleteToCartUseCase(catalogRepository, userInteractor, bottomNavBarInteractor, cartMapper);
  }
}
