/*
 * Creates NewsGroupMapper objects, which need no inputs. create() returns one shared factory from
 * the lazy holder, and get() constructs a new mapper on every call.
 */
package com.pelsavia.app.mappers.news;

import dagger.internal.Factory;

public final class NewsGroupMapper_Factory implements Factory<NewsGroupMapper> {
  @Override
  public NewsGroupMapper get() {
    return newInstance();
  }

  public static NewsGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsGroupMapper newInstance() {
    return new NewsGroupMapper();
  }

  private static final class InstanceHolder {
    private static final NewsGroupMapper_Factory INSTANCE = new NewsGroupMapper_Factory();
  }
}
