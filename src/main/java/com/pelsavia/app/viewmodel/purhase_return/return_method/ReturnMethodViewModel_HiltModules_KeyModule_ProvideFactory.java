/*
 * Supplies KeyModule's view model key string to Dagger as a Factory, using a lazily created shared
 * instance.
 */
package com.pelsavia.app.viewmodel.purhase_return.return_method;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from provide() with an exception rather than passing it into the key
    // set.
    return Preconditions.checkNotNullFromProvides(ReturnMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
