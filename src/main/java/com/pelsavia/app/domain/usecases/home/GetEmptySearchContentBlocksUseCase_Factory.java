/*
 * Supplies GetEmptySearchContentBlocksUseCase objects to Dagger from a provided IHomeRepository
 * and HomeMapper.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmptySearchContentBlocksUseCase_Factory implements Factory<GetEmptySearchContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  public GetEmptySearchContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public GetEmptySearchContentBlocksUseCase get() {
    // Resolves the repository before the mapper, then delegates to newInstance; a fresh use case
    // results from every call.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get());
  }

  /**
   * Returns a factory that keeps the providers unresolved until get() is invoked.
   */
  public static GetEmptySearchContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    return new GetEmptySearchContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider);
  }

  /**
   * Builds the use case straight from already available dependencies without touching any
   * provider.
   */
  public static GetEmptySearchContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper) {
    return new GetEmptySearchContentBlocksUseCase(homeRepository, homeMapper);
  }
}
