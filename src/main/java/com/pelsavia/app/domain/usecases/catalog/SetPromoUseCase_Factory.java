/*
 * Creates SetPromoUseCase objects for Dagger by combining three dependencies: the catalog
 * repository, a cart mapper and a user interactor. The providers are captured once in final
 * fields. get() resolves all three and passes them to newInstance in repository, mapper,
 * interactor order.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPromoUseCase_Factory implements Factory<SetPromoUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<CartMapper> cartMapperProvider;

  /**
   * A user interactor is needed alongside the repository and mapper. Changing the dependency list
   * means updating the constructor, get(), create and newInstance together, since all four share
   * the same parameter order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public SetPromoUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartMapper> cartMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SetPromoUseCase get() {
    // Each call resolves every provider again, so a provider that throws aborts construction
    // before any use case exists.
    return newInstance(catalogRepoProvider.get(), cartMapperProvider.get(), userInteractorProvider.get());
  }

  public static SetPromoUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartMapper> cartMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    return new SetPromoUseCase_Factory(catalogRepoProvider, cartMapperProvider, userInteractorProvider);
  }

  public static SetPromoUseCase newInstance(ICatalogRepository catalogRepo, CartMapper cartMapper,
      UserInteractor userInteractor) {
    return new SetPromoUseCase(catalogRepo, cartMapper, userInteractor);
  }
}
