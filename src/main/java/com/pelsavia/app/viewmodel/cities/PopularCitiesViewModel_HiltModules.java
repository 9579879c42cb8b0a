/*
 * Registers PopularCitiesViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule adds the instance binding to the map of ViewModel bindings, and KeyModule adds
 * the same name to the key set.
 */
package com.pelsavia.app.viewmodel.cities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopularCitiesViewModel_HiltModules {
  private PopularCitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.cities.PopularCitiesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PopularCitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.cities.PopularCitiesViewModel";
    }
  }
}
