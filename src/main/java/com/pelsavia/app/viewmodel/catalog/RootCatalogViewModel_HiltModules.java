/*
 * Registers RootCatalogViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the set of known keys. Both literals are the identical string, so renaming or moving the
 * class means updating each one.
 */
package com.pelsavia.app.viewmodel.catalog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind {@link RootCatalogViewModel}.
 */
public final class RootCatalogViewModel_HiltModules {
  /**
   * Private, so the outer class only serves as a holder for the two nested modules.
   */
  private RootCatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.catalog.RootCatalogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RootCatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the key of {@link RootCatalogViewModel} into the set of Hilt {@link ViewModel} keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.catalog.RootCatalogViewModel";
    }
  }
}
