/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. get() and provide() both
 * return the key after a non-null check, and create() hands out one shared instance from
 * InstanceHolder.
 */
package com.pelsavia.app.viewmodel.cities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularCitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularCitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopularCitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily on the first create() call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PopularCitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularCitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
