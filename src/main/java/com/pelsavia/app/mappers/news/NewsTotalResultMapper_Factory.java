/*
 * Supplies NewsTotalResultMapper objects that need both a NewsGroupMapper and a NewsMapper. The
 * two providers are stored at construction. Each get() resolves both once, group mapper first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.pelsavia.app.mappers.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTotalResultMapper_Factory implements Factory<NewsTotalResultMapper> {
  private final Provider<NewsGroupMapper> newsGroupMapperProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  public NewsTotalResultMapper_Factory(Provider<NewsGroupMapper> newsGroupMapperProvider,
      Provider<NewsMapper> newsMapperProvider) {
    this.newsGroupMapperProvider = newsGroupMapperProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  @Override
  public NewsTotalResultMapper get() {
    // Each call builds a new mapper. Whether its NewsMapper and the group mapper share state is
    // decided by the providers' bindings.
    return newInstance(newsGroupMapperProvider.get(), newsMapperProvider.get());
  }

  public static NewsTotalResultMapper_Factory create(
      Provider<NewsGroupMapper> newsGroupMapperProvider, Provider<NewsMapper> newsMapperProvider) {
    return new NewsTotalResultMapper_Factory(newsGroupMapperProvider, newsMapperProvider);
  }

  public static NewsTotalResultMapper newInstance(NewsGroupMapper newsGroupMapper,
      NewsMapper newsMapper) {
    return new NewsTotalResultMapper(newsGroupMapper, newsMapper);
  }
}
