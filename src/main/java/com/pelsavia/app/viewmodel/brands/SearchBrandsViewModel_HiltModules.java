/*
 * Registers SearchBrandsViewModel for Hilt's view model lookup. BindsModule places the view model
 * in a map keyed by its fully qualified class name, and KeyModule adds the same string to a key
 * set.
 */
package com.pelsavia.app.viewmodel.brands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchBrandsViewModel_HiltModules {
  private SearchBrandsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.brands.SearchBrandsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchBrandsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same literal as the map key above.
      return "com.pelsavia.app.viewmodel.brands.SearchBrandsViewModel";
    }
  }
}
