/*
 * Builds SaveCurrentCategoryFilterMapper objects around a Gson instance taken from a stored
 * Provider. Each get() asks the provider for Gson again and passes it to the constructor through
 * newInstance, so whether mappers share one Gson depends on how that provider is bound.
 */
package com.pelsavia.app.mappers.catalog;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCurrentCategoryFilterMapper_Factory implements Factory<SaveCurrentCategoryFilterMapper> {
  private final Provider<Gson> gsonProvider;

  public SaveCurrentCategoryFilterMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveCurrentCategoryFilterMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static SaveCurrentCategoryFilterMapper_Factory create(Provider<Gson> gsonProvider) {
    return new SaveCurrentCategoryFilterMapper_Factory(gsonProvider);
  }

  public static SaveCurrentCategoryFilterMapper newInstance(Gson gson) {
    return new SaveCurrentCategoryFilterMapper(gson);
  }
}
