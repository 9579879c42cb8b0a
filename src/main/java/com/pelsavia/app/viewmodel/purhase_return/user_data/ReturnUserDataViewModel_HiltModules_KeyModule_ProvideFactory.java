/*
 * Exposes the ReturnUserDataViewModel key string as a Dagger factory. get() and provide() return
 * KeyModule.provide() after a not-null check, and create() returns one shared instance.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnUserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnUserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnUserDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access from create(), giving a single lazily
     * made instance without locking.
     */
    private static final ReturnUserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnUserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
