/*
 * Registers BonusCardViewModel for Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map keyed by its class name, and KeyModule adds the same name to a key set. The two
 * strings must stay identical so that the key in the set names the map entry.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusCardViewModel_HiltModules {
  private BonusCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.bonus_card.BonusCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BonusCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.bonus_card.BonusCardViewModel";
    }
  }
}
