/*
 * Supplies GetFunctionalBlocksUseCase objects to Dagger, pairing the home repository with a
 * FunctionalBlockMapper instead of the HomeMapper used by most sibling factories.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.FunctionalBlockMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFunctionalBlocksUseCase_Factory implements Factory<GetFunctionalBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  /**
   * Distinct mapper type from the other content block factories, so this provider must be bound
   * separately in the graph.
   */
  private final Provider<FunctionalBlockMapper> functionalBlockMapperProvider;

  public GetFunctionalBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<FunctionalBlockMapper> functionalBlockMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.functionalBlockMapperProvider = functionalBlockMapperProvider;
  }

  @Override
  public GetFunctionalBlocksUseCase get() {
    // Pulls one repository and one functional block mapper per call and constructs a new use case
    // from them.
    return newInstance(homeRepositoryProvider.get(), functionalBlockMapperProvider.get());
  }

  public static GetFunctionalBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<FunctionalBlockMapper> functionalBlockMapperProvider) {
    return new GetFunctionalBlocksUseCase_Factory(homeRepositoryProvider, functionalBlockMapperProvider);
  }

  /**
   * Constructor path shared by get() and by callers that already hold both dependencies.
   */
  public static GetFunctionalBlocksUseCase newInstance(IHomeRepository homeRepository,
      FunctionalBlockMapper functionalBlockMapper) {
    return new GetFunctionalBlocksUseCase(homeRepository, functionalBlockMapper);
  }
}
