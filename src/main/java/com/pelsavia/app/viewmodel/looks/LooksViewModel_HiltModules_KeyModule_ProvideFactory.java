/*
 * Wraps LooksViewModel_HiltModules.KeyModule.provide() as a Factory of String. create() returns
 * the single instance InstanceHolder builds on first use. get() and the static provide() both
 * return the constant name after a null check that a literal always passes.
 */
package com.pelsavia.app.viewmodel.looks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
