/*
 * Supplies DeletePromoUseCase instances built from three dependencies: a catalog repository, a
 * cart mapper and a UserInteractor. create captures the providers and they are only queried inside
 * get(), so the graph can be wired before any of these objects exist.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CartMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePromoUseCase_Factory implements Factory<DeletePromoUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<CartMapper> cartMapperProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public DeletePromoUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartMapper> cartMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Makes three provider calls per request, in the order repository, mapper, interactor, followed
   * by one constructor call. Two get() calls therefore yield two distinct use case objects.
   */
  @Override
  public DeletePromoUseCase get() {
    return newInstance(catalogRepoProvider.get(), cartMapperProvider.get(), userInteractorProvider.get());
  }

  public static DeletePromoUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartMapper> cartMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    return new DeletePromoUseCase_Factory(catalogRepoProvider, cartMapperProvider, userInteractorProvider);
  }

  /**
   * Passes the arguments to the use case constructor in the same order they arrive: repository
   * first, interactor last.
   */
  public static DeletePromoUseCase newInstance(ICatalogRepository catalogRepo,
      CartMapper cartMapper, UserInteractor userInteractor) {
    return new DeletePromoUseCase(catalogRepo, cartMapper, userInteractor);
  }
}
