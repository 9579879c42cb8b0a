/*
 * Supplies the view model's key string to the graph through a single shared factory instance.
 * get() and the static provide() both delegate to KeyModule.provide().
 */
package com.pelsavia.app.view.gift_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElectronicGiftCardsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectronicGiftCardsInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ElectronicGiftCardsInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the shared instance is created the first time create() touches this class.
  private static final class InstanceHolder {
    private static final ElectronicGiftCardsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectronicGiftCardsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
