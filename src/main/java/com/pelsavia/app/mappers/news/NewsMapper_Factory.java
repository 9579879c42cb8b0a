/*
 * Builds NewsMapper objects around a NewsGroupMapper. Each get() asks the stored provider for one
 * and forwards it to newInstance, so no mapper is cached here.
 */
package com.pelsavia.app.mappers.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsMapper_Factory implements Factory<NewsMapper> {
  private final Provider<NewsGroupMapper> newsGroupMapperProvider;

  public NewsMapper_Factory(Provider<NewsGroupMapper> newsGroupMapperProvider) {
    this.newsGroupMapperProvider = newsGroupMapperProvider;
  }

  @Override
  public NewsMapper get() {
    return newInstance(newsGroupMapperProvider.get());
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get() is called.
   */
  public static NewsMapper_Factory create(Provider<NewsGroupMapper> newsGroupMapperProvider) {
    return new NewsMapper_Factory(newsGroupMapperProvider);
  }

  public static NewsMapper newInstance(NewsGroupMapper newsGroupMapper) {
    return new NewsMapper(newsGroupMapper);
  }
}
