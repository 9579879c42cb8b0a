/*
 * Supplies NewsDetailedResultMapper objects built from a NewsMapper and a NewsGroupMapper. Both
 * providers are kept as fields. Each get() resolves them once and passes the pair to newInstance,
 * which calls the constructor.
 */
package com.pelsavia.app.mappers.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailedResultMapper_Factory implements Factory<NewsDetailedResultMapper> {
  private final Provider<NewsMapper> newsMapperProvider;

  private final Provider<NewsGroupMapper> newsGroupMapperProvider;

  public NewsDetailedResultMapper_Factory(Provider<NewsMapper> newsMapperProvider,
      Provider<NewsGroupMapper> newsGroupMapperProvider) {
    this.newsMapperProvider = newsMapperProvider;
    this.newsGroupMapperProvider = newsGroupMapperProvider;
  }

  @Override
  public NewsDetailedResultMapper get() {
    // NewsMapper is requested before NewsGroupMapper here, the reverse of the order in
    // NewsTotalResultMapper_Factory. Because the two types differ, swapped arguments would not
    // compile.
    return newInstance(newsMapperProvider.get(), newsGroupMapperProvider.get());
  }

  public static NewsDetailedResultMapper_Factory create(Provider<NewsMapper> newsMapperProvider,
      Provider<NewsGroupMapper> newsGroupMapperProvider) {
    return new NewsDetailedResultMapper_Factory(newsMapperProvider, newsGroupMapperProvider);
  }

  public static NewsDetailedResultMapper newInstance(NewsMapper newsMapper,
      NewsGroupMapper newsGroupMapper) {
    return new NewsDetailedResultMapper(newsMapper, newsGroupMapper);
  }
}
