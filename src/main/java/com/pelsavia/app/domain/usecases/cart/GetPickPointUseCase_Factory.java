/*
 * Supplies GetPickPointUseCase instances from a catalog repository provider and a cart pick point
 * mapper provider. get() resolves both on each call and passes them to newInstance, so no use case
 * instance is shared between calls.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.catalog.CartPickPointMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickPointUseCase_Factory implements Factory<GetPickPointUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<CartPickPointMapper> cartPickPointMapperProvider;

  public GetPickPointUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartPickPointMapper> cartPickPointMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.cartPickPointMapperProvider = cartPickPointMapperProvider;
  }

  @Override
  public GetPickPointUseCase get() {
    // The repository comes first, then the mapper, because Java evaluates arguments left to right.
    return newInstance(catalogRepoProvider.get(), cartPickPointMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; calling it resolves neither provider.
   */
  public static GetPickPointUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CartPickPointMapper> cartPickPointMapperProvider) {
    return new GetPickPointUseCase_Factory(catalogRepoProvider, cartPickPointMapperProvider);
  }

  /**
   * Takes ready dependencies and skips the providers entirely.
   */
  public static GetPickPointUseCase newInstance(ICatalogRepository catalogRepository,
      CartPickPointMapper cartPickPointMapper) {
    return new GetPickPointUseCase(catalogRepository, cartPickPointMapper);
  }
}
