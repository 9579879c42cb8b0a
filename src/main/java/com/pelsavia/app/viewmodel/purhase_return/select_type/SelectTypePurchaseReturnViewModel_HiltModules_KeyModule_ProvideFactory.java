/*
 * Exposes the KeyModule string as a Dagger factory. get() and provide() both return
 * KeyModule.provide() after a not-null check. create() hands out one shared instance.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTypePurchaseReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectTypePurchaseReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectTypePurchaseReturnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class the first time create() reads it, which yields a
     * single instance without explicit locking.
     */
    private static final SelectTypePurchaseReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTypePurchaseReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
