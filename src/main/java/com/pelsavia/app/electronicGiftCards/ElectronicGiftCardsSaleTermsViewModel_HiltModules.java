/*
 * Registers ElectronicGiftCardsSaleTermsViewModel with Hilt's view-model lookup. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a key set.
 */
package com.pelsavia.app.electronicGiftCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectronicGiftCardsSaleTermsViewModel_HiltModules {
  private ElectronicGiftCardsSaleTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsSaleTermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ElectronicGiftCardsSaleTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey above exactly, or the key set and the map would
      // disagree.
      return "com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsSaleTermsViewModel";
    }
  }
}
