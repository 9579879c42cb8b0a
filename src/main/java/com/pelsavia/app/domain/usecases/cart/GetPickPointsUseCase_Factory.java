/*
 * Supplies GetPickPointsUseCase instances from a catalog repository provider and a pick points
 * mapper provider. The providers are kept unresolved in final fields and read only when get()
 * runs, which builds a new use case on every call.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.catalog.PickPointsMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickPointsUseCase_Factory implements Factory<GetPickPointsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<PickPointsMapper> pickPointsMapperProvider;

  public GetPickPointsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PickPointsMapper> pickPointsMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.pickPointsMapperProvider = pickPointsMapperProvider;
  }

  @Override
  public GetPickPointsUseCase get() {
    // Left-to-right evaluation queries the repository provider before the mapper provider.
    return newInstance(catalogRepoProvider.get(), pickPointsMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor; it touches neither provider.
   */
  public static GetPickPointsUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PickPointsMapper> pickPointsMapperProvider) {
    return new GetPickPointsUseCase_Factory(catalogRepoProvider, pickPointsMapperProvider);
  }

  /**
   * Construction path shared by get() and by callers that already hold the dependencies.
   */
  public static GetPickPointsUseCase newInstance(ICatalogRepository catalogRepository,
      PickPointsMapper pickPointsMapper) {
    return new GetPickPointsUseCase(catalogRepository, pickPointsMapper);
  }
}
