/*
 * Supplies GetNewsDetailedByIdUseCase instances through Dagger's Factory interface. The
 * constructor or create() stores two providers, and each get() resolves one IHomeRepository and
 * one NewsDetailedResultMapper and passes them to newInstance(), which calls the use case
 * constructor.
 */
package com.pelsavia.app.domain.usecases.news;

import com.pelsavia.app.mappers.news.NewsDetailedResultMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than built objects, so neither dependency is resolved while the factory
 * is being wired.
 */
@SuppressWarnings("unchecked")
public final class GetNewsDetailedByIdUseCase_Factory implements Factory<GetNewsDetailedByIdUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider;

  public GetNewsDetailedByIdUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.newsDetailedResultMapperProvider = newsDetailedResultMapperProvider;
  }

  /**
   * Resolves both providers on every call, repository first by Java's left-to-right argument
   * order, and always returns a new use case object.
   */
  @Override
  public GetNewsDetailedByIdUseCase get() {
    return newInstance(homeRepositoryProvider.get(), newsDetailedResultMapperProvider.get());
  }

  public static GetNewsDetailedByIdUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsDetailedResultMapper> newsDetailedResultMapperProvider) {
    return new GetNewsDetailedByIdUseCase_Factory(homeRepositoryProvider, newsDetailedResultMapperProvider);
  }

  public static GetNewsDetailedByIdUseCase newInstance(IHomeRepository homeRepository,
      NewsDetailedResultMapper newsDetailedResultMapper) {
    return new GetNewsDetailedByIdUseCase(homeRepository, newsDetailedResultMapper);
  }
}
