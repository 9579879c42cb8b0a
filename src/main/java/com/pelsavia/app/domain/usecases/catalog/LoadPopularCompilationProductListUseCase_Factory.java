/*
 * Supplies LoadPopularCompilationProductListUseCase instances from three providers: a
 * CatalogListingResultMapper, a catalog repository and a UserInteractor. It is the only listing or
 * compilation factory here that also takes the interactor, a dependency it shares with
 * DeletePromoUseCase_Factory. create stores the providers, and they are resolved only in get(),
 * which forwards them to newInstance.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPopularCompilationProductListUseCase_Factory implements Factory<LoadPopularCompilationProductListUseCase> {
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Resolved last in get(), after the mapper and the repository.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public LoadPopularCompilationProductListUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Each call makes three provider lookups in declaration order and returns a new use case. For
   * example, two calls mean six lookups and two constructions.
   */
  @Override
  public LoadPopularCompilationProductListUseCase get() {
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get(), userInteractorProvider.get());
  }

  public static LoadPopularCompilationProductListUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new LoadPopularCompilationProductListUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider, userInteractorProvider);
  }

  /**
   * Passes the arguments to the constructor in the order received: mapper, repository, interactor.
   */
  public static LoadPopularCompilationProductListUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo,
      UserInteractor userInteractor) {
    return new LoadPopularCompilationProductListUseCase(catalogListingResultMapper, catalogRepo, userInteractor);
  }
}
