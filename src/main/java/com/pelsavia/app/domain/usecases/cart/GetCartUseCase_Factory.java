/*
 * Supplies GetCartUseCase instances from the catalog repository, user interactor, bottom nav bar
 * interactor and cart mapper providers. Its dependency list and order match the delete-to-cart
 * factory. The add-to-cart factory differs: there, the bottom nav bar interactor comes before the
 * user interactor. Every get() builds a new use case from freshly resolved provider values.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * Only stores the providers; a null argument causes a NullPointerException only when get() runs.
   */
  public GetCartUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public GetCartUseCase get() {
    // Four provider lookups per call, in argument order, feed one constructor call through
    // newInstance.
    return newInstance(catalogRepoProvider.get(), userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), cartMapperProvider.get());
  }

  public static GetCartUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    return new GetCartUseCase_Factory(catalogRepoProvider, userInteractorProvider, bottomNavBarInteractorProvider, cartMapperProvider);
  }

  /**
   * Static path that builds the use case from resolved values without going through any provider.
   */
  public static GetCartUseCase newInstance(ICatalogRepository catalogRepository,
      UserInteractor userInteractor, BottomNavBarInteractor bottomNavBarInteractor,
      CartMapper cartMapper) {
    return new GetCartUseCase(catalogRepository, userInteractor, bottomNavBarInteractor, cartMapper);
  }
}
