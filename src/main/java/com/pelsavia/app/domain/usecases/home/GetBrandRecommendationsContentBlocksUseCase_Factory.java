/*
 * Supplies GetBrandRecommendationsContentBlocksUseCase objects to Dagger by resolving an
 * IHomeRepository and a HomeMapper from stored providers and passing both to the use case
 * constructor.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandRecommendationsContentBlocksUseCase_Factory implements Factory<GetBrandRecommendationsContentBlocksUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so no repository is obtained until get()
   * runs.
   */
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  public GetBrandRecommendationsContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public GetBrandRecommendationsContentBlocksUseCase get() {
    // Java evaluates the arguments left to right, so the repository is requested before the
    // mapper; each call builds a new use case, while whether the dependencies are shared depends
    // on how their providers are scoped.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get());
  }

  public static GetBrandRecommendationsContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    return new GetBrandRecommendationsContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider);
  }

  public static GetBrandRecommendationsContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper) {
    return new GetBrandRecommendationsContentBlocksUseCase(homeRepository, homeMapper);
  }
}
