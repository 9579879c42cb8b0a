/*
 * Produces NewsLightMapper objects. The factory keeps a Provider of NewsGroupMapper, resolves it
 * once per get() call, and passes the result to newInstance, which runs the constructor.
 */
package com.pelsavia.app.mappers.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsLightMapper_Factory implements Factory<NewsLightMapper> {
  private final Provider<NewsGroupMapper> newsGroupMapperProvider;

  public NewsLightMapper_Factory(Provider<NewsGroupMapper> newsGroupMapperProvider) {
    this.newsGroupMapperProvider = newsGroupMapperProvider;
  }

  @Override
  public NewsLightMapper get() {
    return newInstance(newsGroupMapperProvider.get());
  }

  public static NewsLightMapper_Factory create(Provider<NewsGroupMapper> newsGroupMapperProvider) {
    return new NewsLightMapper_Factory(newsGroupMapperProvider);
  }

  /**
   * Usable without any provider when a NewsGroupMapper already exists.
   */
  public static NewsLightMapper newInstance(NewsGroupMapper newsGroupMapper) {
    return new NewsLightMapper(newsGroupMapper);
  }
}
