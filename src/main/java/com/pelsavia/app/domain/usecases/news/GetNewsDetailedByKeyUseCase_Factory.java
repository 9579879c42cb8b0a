/*
 * Supplies GetNewsDetailedByKeyUseCase instances through Dagger's Factory interface. It takes the
 * same two dependency types as the by-id factory, a home repository and a
 * NewsDetailedResultMapper, and holds them as providers until get() resolves them for
 * newInstance().
 */
package com.pelsavia.app.domain.usecases.news;

import com.pelsavia.app.mappers.news.NewsDetailedResultMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetNewsDetailedByKeyUseCase_Factory implements Factory<GetNewsDetailedByKeyUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider;

  public GetNewsDetailedByKeyUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.newsDetailedResultMapperProvider = newsDetailedResultMapperProvider;
  }

  /**
   * Each call resolves both providers again and constructs a fresh use case, so two calls never
   * return the same use case object.
   */
  @Override
  public GetNewsDetailedByKeyUseCase get() {
    return newInstance(homeRepositoryProvider.get(), newsDetailedResultMapperProvider.get());
  }

  public static GetNewsDetailedByKeyUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider) {
    return new GetNewsDetailedByKeyUseCase_Factory(homeRepositoryProvider, newsDetailedResultMapperProvider);
  }

  /**
   * Takes already-built dependencies and skips the providers, so a use case can be built by hand
   * with any repository and mapper.
   */
  public static GetNewsDetailedByKeyUseCase newInstance(IHomeRepository homeRepository,
      NewsDetailedResultMapper newsDetailedResultMapper) {
    return new GetNewsDetailedByKeyUseCase(homeRepository, newsDetailedResultMapper);
  }
}
