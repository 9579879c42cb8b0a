/*
 * Supplies GetCategoryRecommendationsContentBlocksUseCase objects to Dagger from a provided
 * IHomeRepository and HomeMapper, which it resolves afresh each time an instance is requested.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryRecommendationsContentBlocksUseCase_Factory implements Factory<GetCategoryRecommendationsContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  /**
   * Only stores the two providers; calling no get() here keeps construction free of any dependency
   * lookup.
   */
  public GetCategoryRecommendationsContentBlocksUseCase_Factory(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public GetCategoryRecommendationsContentBlocksUseCase get() {
    // Resolves the repository and then the mapper, and hands both to newInstance, so the actual
    // constructor call lives in one place shared with direct callers.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get());
  }

  public static GetCategoryRecommendationsContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    return new GetCategoryRecommendationsContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider);
  }

  public static GetCategoryRecommendationsContentBlocksUseCase newInstance(
      IHomeRepository homeRepository, HomeMapper homeMapper) {
    return new GetCategoryRecommendationsContentBlocksUseCase(homeRepository, homeMapper);
  }
}
