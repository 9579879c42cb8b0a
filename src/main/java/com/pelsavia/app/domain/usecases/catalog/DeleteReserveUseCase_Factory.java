/*
 * Supplies DeleteReserveUseCase instances whose only dependency is a catalog repository, resolved
 * from its provider on every get().
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReserveUseCase_Factory implements Factory<DeleteReserveUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  public DeleteReserveUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
  }

  /**
   * Resolves the repository at call time rather than when the factory is built, so each returned
   * use case gets whatever instance the provider yields at that moment.
   */
  @Override
  public DeleteReserveUseCase get() {
    return newInstance(catalogRepoProvider.get());
  }

  public static DeleteReserveUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new DeleteReserveUseCase_Factory(catalogRepoProvider);
  }

  public static DeleteReserveUseCase newInstance(ICatalogRepository catalogRepo) {
    return new DeleteReserveUseCase(catalogRepo);
  }
}
