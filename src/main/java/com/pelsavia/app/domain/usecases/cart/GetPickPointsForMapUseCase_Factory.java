/*
 * Supplies GetPickPointsForMapUseCase instances from a catalog repository provider and a
 * PickPointForMapMapper provider. That mapper type is distinct from the PickPointsMapper the
 * GetPickPointsUseCase factory takes. Each get() call resolves both providers and builds a new use
 * case.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.catalog.PickPointForMapMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickPointsForMapUseCase_Factory implements Factory<GetPickPointsForMapUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<PickPointForMapMapper> pickPointMapperProvider;

  public GetPickPointsForMapUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PickPointForMapMapper> pickPointMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.pickPointMapperProvider = pickPointMapperProvider;
  }

  @Override
  public GetPickPointsForMapUseCase get() {
    // Both providers are queried on every call, the repository first, and the results are not
    // kept.
    return newInstance(catalogRepoProvider.get(), pickPointMapperProvider.get());
  }

  /**
   * Wraps the two providers without resolving either one.
   */
  public static GetPickPointsForMapUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<PickPointForMapMapper> pickPointMapperProvider) {
    return new GetPickPointsForMapUseCase_Factory(catalogRepoProvider, pickPointMapperProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved; get() delegates here.
   */
  public static GetPickPointsForMapUseCase newInstance(ICatalogRepository catalogRepository,
      PickPointForMapMapper pickPointMapper) {
    return new GetPickPointsForMapUseCase(catalogRepository, pickPointMapper);
  }
}
