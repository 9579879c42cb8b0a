/*
 * Builds CurrentFilterMapper objects around a Gson instance obtained from the stored provider each
 * time get runs.
 */
package com.pelsavia.app.mappers.catalog;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentFilterMapper_Factory implements Factory<CurrentFilterMapper> {
  private final Provider<Gson> gsonProvider;

  public CurrentFilterMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentFilterMapper get() {
    // Whether mappers share one Gson depends on what the provider returns, because this factory
    // does no caching.
    return newInstance(gsonProvider.get());
  }

  public static CurrentFilterMapper_Factory create(Provider<Gson> gsonProvider) {
    return new CurrentFilterMapper_Factory(gsonProvider);
  }

  public static CurrentFilterMapper newInstance(Gson gson) {
    return new CurrentFilterMapper(gson);
  }
}
