/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger Factory. The factory holds
 * no state, so create hands out one shared instance.
 */
package com.pelsavia.app.electronicGiftCards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectronicGiftCardsSaleTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectronicGiftCardsSaleTermsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because this binding does
    // not allow null.
    return Preconditions.checkNotNullFromProvides(ElectronicGiftCardsSaleTermsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElectronicGiftCardsSaleTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectronicGiftCardsSaleTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
