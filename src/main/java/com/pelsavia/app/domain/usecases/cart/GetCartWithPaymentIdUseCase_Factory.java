/*
 * Supplies GetCartWithPaymentIdUseCase instances from the same four dependency types, in the same
 * order, as the plain get-cart factory. The providers are held unresolved in final fields and read
 * only in get(). get() resolves each one once per call and forwards the values to newInstance. The
 * resulting use case is never cached, so two get() calls give two distinct objects.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartWithPaymentIdUseCase_Factory implements Factory<GetCartWithPaymentIdUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * The constructor only copies references, so creating the factory does not touch any dependency.
   */
  public GetCartWithPaymentIdUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.cartMapperProvider = cartMapperProvider;
  }

  @Override
  public GetCartWithPaymentIdUseCase get() {
    // Provider lookups follow the argument order: repository, user, bottom nav bar, mapper.
    return newInstance(catalogRepoProvider.get(), userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), cartMapperProvider.get());
  }

  public static GetCartWithPaymentIdUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CartMapper> cartMapperProvider) {
    return new GetCartWithPaymentIdUseCase_Factory(catalogRepoProvider, userInteractorProvider, bottomNavBarInteractorProvider, cartMapperProvider);
  }

  /**
   * get() uses this, and so can callers that already hold all four dependencies.
   */
  public static GetCartWithPaymentIdUseCase newInstance(ICatalogRepository catalogRepository,
      UserInteractor userInteractor, BottomNavBarInteractor bottomNavBarInteractor,
      CartMapper cartMapper) {
    return new GetCartWithPaymentIdUseCase(catalogRepository, userInteractor, bottomNavBarInteractor, cartMapper);
  }
}
