/*
 * Hands the ReturnConfirmationViewModel key string to Dagger by delegating to KeyModule.provide. A
 * null result is rejected through checkNotNullFromProvides.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; InstanceHolder is initialized by the JVM on first access, so
    // creation happens once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
