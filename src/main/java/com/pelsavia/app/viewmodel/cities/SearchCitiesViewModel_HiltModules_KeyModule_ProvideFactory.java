/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. get() and provide() both
 * return the key after a non-null check, and create() returns one shared instance.
 */
package com.pelsavia.app.viewmodel.cities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchCitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create() call, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SearchCitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
