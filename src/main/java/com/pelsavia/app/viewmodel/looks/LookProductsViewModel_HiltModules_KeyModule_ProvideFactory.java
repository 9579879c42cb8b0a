/*
 * Exposes KeyModule.provide() as a Factory of String. create() returns a single shared instance
 * that InstanceHolder builds on first use. Both get() and the static provide() pass the constant
 * name through checkNotNullFromProvides, which a string literal always passes.
 */
package com.pelsavia.app.viewmodel.looks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LookProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LookProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LookProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LookProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
