/*
 * Supplies GetNewsUseCase instances through Dagger's Factory interface, pairing a home repository
 * with a NewsTotalResultMapper. create() only stores the providers, and get() resolves both and
 * forwards them to newInstance().
 */
package com.pelsavia.app.domain.usecases.news;

import com.pelsavia.app.mappers.news.NewsTotalResultMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<NewsTotalResultMapper> newsTotalResultMapperProvider;

  public GetNewsUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsTotalResultMapper> newsTotalResultMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.newsTotalResultMapperProvider = newsTotalResultMapperProvider;
  }

  /**
   * Builds a new use case on each call, querying the providers every time, repository first and
   * then the total-result mapper.
   */
  @Override
  public GetNewsUseCase get() {
    return newInstance(homeRepositoryProvider.get(), newsTotalResultMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them.
   */
  public static GetNewsUseCase_Factory create(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<NewsTotalResultMapper> newsTotalResultMapperProvider) {
    return new GetNewsUseCase_Factory(homeRepositoryProvider, newsTotalResultMapperProvider);
  }

  public static GetNewsUseCase newInstance(IHomeRepository homeRepository,
      NewsTotalResultMapper newsTotalResultMapper) {
    return new GetNewsUseCase(homeRepository, newsTotalResultMapper);
  }
}
