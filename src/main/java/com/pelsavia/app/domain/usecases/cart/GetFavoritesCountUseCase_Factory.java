/*
 * Supplies GetFavoritesCountUseCase instances from four stored providers: the catalog repository,
 * the same short cart mapper type the short cart factory uses, the bottom nav bar interactor and a
 * user interactor. No provider is read until get(). Each get() reads all four again and builds a
 * new use case through newInstance.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartShortMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesCountUseCase_Factory implements Factory<GetFavoritesCountUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<CartShortMapper> cartShortMapperProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * The constructor, create and newInstance all take the four parameters in one fixed order,
   * ending with the user interactor.
   */
  public GetFavoritesCountUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartShortMapper> cartShortMapperProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.cartShortMapperProvider = cartShortMapperProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public GetFavoritesCountUseCase get() {
    // Each provider's get() runs once per call, left to right; a failure in any of them stops the
    // use case from being built.
    return newInstance(catalogRepoProvider.get(), cartShortMapperProvider.get(), bottomNavBarInteractorProvider.get(), userInteractorProvider.get());
  }

  public static GetFavoritesCountUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartShortMapper> cartShortMapperProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new GetFavoritesCountUseCase_Factory(catalogRepoProvider, cartShortMapperProvider, bottomNavBarInteractorProvider, userInteractorProvider);
  }

  /**
   * Builds the use case directly when the dependencies are already resolved.
   */
  public static GetFavoritesCountUseCase newInstance(ICatalogRepository catalogRepository,
      CartShortMapper cartShortMapper, BottomNavBarInteractor bottomNavBarInteractor,
      UserInteractor userInteractor) {
    return new GetFavoritesCountUseCase(catalogRepository, cartShortMapper, bottomNavBarInteractor, userInteractor);
  }
}
