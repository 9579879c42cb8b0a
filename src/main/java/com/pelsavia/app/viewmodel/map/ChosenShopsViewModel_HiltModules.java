/*
 * Registers ChosenShopsViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the HiltViewModelMap key set. BindsModule puts the same view model into the HiltViewModelMap as
 * a ViewModel under that name.
 */
package com.pelsavia.app.viewmodel.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChosenShopsViewModel_HiltModules {
  private ChosenShopsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because the set entry and the map
      // entry are paired by this text.
      return "com.pelsavia.app.viewmodel.map.ChosenShopsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ChosenShopsViewModel as a plain ViewModel under the same class-name key
     * that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.map.ChosenShopsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChosenShopsViewModel vm);
  }
}
