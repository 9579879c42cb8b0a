/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory. create() returns one shared
 * instance, held in a nested class and created only when first accessed.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnProductBadDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnProductBadDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(ReturnProductBadDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnProductBadDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnProductBadDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
