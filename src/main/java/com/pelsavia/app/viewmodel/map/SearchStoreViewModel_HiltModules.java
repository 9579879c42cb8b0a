/*
 * Registers SearchStoreViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * the HiltViewModelMap map under the class's fully qualified name. KeyModule adds that same name
 * to the key set.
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

public final class SearchStoreViewModel_HiltModules {
  private SearchStoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns; otherwise the map entry and the
     * key set disagree for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.map.SearchStoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchStoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.map.SearchStoreViewModel";
    }
  }
}
