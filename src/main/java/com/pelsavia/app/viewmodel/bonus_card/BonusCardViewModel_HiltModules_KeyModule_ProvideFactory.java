/*
 * Supplies the BonusCardViewModel key string as a Factory, backed by one shared instance that the
 * holder class creates on first access. provide delegates to KeyModule.provide and throws
 * NullPointerException if that returns null.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BonusCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
