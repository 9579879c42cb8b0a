/*
 * Supplies GetProductContentBlocksUseCase objects to Dagger from a provided IHomeRepository and
 * HomeMapper.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductContentBlocksUseCase_Factory implements Factory<GetProductContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  public GetProductContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public GetProductContentBlocksUseCase get() {
    // Queries both providers on every call, repository first, and returns a separate use case each
    // time.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get());
  }

  /**
   * Wraps the two providers in a factory without resolving either of them.
   */
  public static GetProductContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    return new GetProductContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, skipping the providers.
   */
  public static GetProductContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper) {
    return new GetProductContentBlocksUseCase(homeRepository, homeMapper);
  }
}
