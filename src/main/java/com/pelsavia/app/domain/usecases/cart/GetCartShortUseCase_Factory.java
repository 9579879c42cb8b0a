/*
 * Supplies GetCartShortUseCase instances from three stored providers: the catalog repository, a
 * short cart mapper and the bottom nav bar interactor. Unlike the full cart factories, it takes no
 * user interactor. Every get() call resolves all three providers and builds a new use case through
 * newInstance.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.mappers.catalog.CartShortMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartShortUseCase_Factory implements Factory<GetCartShortUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<CartShortMapper> cartShortMapperProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  public GetCartShortUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartShortMapper> cartShortMapperProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.cartShortMapperProvider = cartShortMapperProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
  }

  @Override
  public GetCartShortUseCase get() {
    // Providers are resolved left to right, in the order newInstance declares its parameters; no
    // result is reused between calls.
    return newInstance(catalogRepoProvider.get(), cartShortMapperProvider.get(), bottomNavBarInteractorProvider.get());
  }

  /**
   * Static counterpart to the constructor; no provider is touched until get() runs.
   */
  public static GetCartShortUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartShortMapper> cartShortMapperProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    return new GetCartShortUseCase_Factory(catalogRepoProvider, cartShortMapperProvider, bottomNavBarInteractorProvider);
  }

  /**
   * Direct construction path for callers that hold ready dependencies; get() uses it too.
   */
  public static GetCartShortUseCase newInstance(ICatalogRepository catalogRepository,
      CartShortMapper cartShortMapper, BottomNavBarInteractor bottomNavBarInteractor) {
    return new GetCartShortUseCase(catalogRepository, cartShortMapper, bottomNavBarInteractor);
  }
}
