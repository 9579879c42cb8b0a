/*
 * Exposes KeyModule.provide's view model name as a Factory<String>. Both get and the static
 * provide pass the value through checkNotNullFromProvides, which throws if the module returns
 * null.
 */
package com.pelsavia.app.viewmodel.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchStoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only on the first create call, because JVM class initialization builds
   * this holder lazily and once.
   */
  private static final class InstanceHolder {
    private static final SearchStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
