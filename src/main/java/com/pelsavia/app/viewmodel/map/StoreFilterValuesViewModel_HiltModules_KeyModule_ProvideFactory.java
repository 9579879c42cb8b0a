/*
 * Exposes KeyModule.provide's view model name as a Factory<String>. Both get and the static
 * provide route through checkNotNullFromProvides, which throws on a null result.
 */
package com.pelsavia.app.viewmodel.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFilterValuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreFilterValuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreFilterValuesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first create call, through JVM lazy class initialization of
   * this holder.
   */
  private static final class InstanceHolder {
    private static final StoreFilterValuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreFilterValuesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
