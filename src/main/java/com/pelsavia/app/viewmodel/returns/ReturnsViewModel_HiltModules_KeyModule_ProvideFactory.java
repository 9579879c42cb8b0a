/*
 * Exposes KeyModule's view model key string as a Dagger Factory, wrapping the module method with a
 * non-null check.
 */
package com.pelsavia.app.viewmodel.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: the single stateless instance is created lazily on the first create call
    // and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
