/*
 * Registers StoreFilterValuesViewModel for Hilt's view model lookup. BindsModule adds the instance
 * to the HiltViewModelMap map keyed by the class's fully qualified name. KeyModule contributes the
 * same name to the key set.
 */
package com.pelsavia.app.viewmodel.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreFilterValuesViewModel_HiltModules {
  private StoreFilterValuesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule.provide returns, or the map entry and the key
     * set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.map.StoreFilterValuesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoreFilterValuesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.map.StoreFilterValuesViewModel";
    }
  }
}
