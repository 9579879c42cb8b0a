/*
 * Registers SearchProductsViewModel with Hilt's view model lookup. BindsModule places the instance
 * into the map of ViewModel objects under its class-name key, and KeyModule adds the same key to
 * the key set.
 */
package com.pelsavia.app.viewmodel.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchProductsViewModel_HiltModules {
  private SearchProductsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.search.SearchProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchProductsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.search.SearchProductsViewModel";
    }
  }
}
