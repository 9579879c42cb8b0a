/*
 * Registers ElectronicGiftCardsInfoViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a map keyed by its fully qualified class name. KeyModule adds the same name to a
 * key set. The two strings match, and changing one without the other breaks the pairing.
 */
package com.pelsavia.app.view.gift_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectronicGiftCardsInfoViewModel_HiltModules {
  private ElectronicGiftCardsInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the graph builds it through its
     * own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.view.gift_card.ElectronicGiftCardsInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ElectronicGiftCardsInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string to the set that marks this class as registered.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.view.gift_card.ElectronicGiftCardsInfoViewModel";
    }
  }
}
