/*
 * Registers LookProductsViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the class's fully qualified name. BindsModule puts the injectable instance into the ViewModel
 * map under that string, and KeyModule adds the same string to the key set.
 */
package com.pelsavia.app.viewmodel.looks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookProductsViewModel_HiltModules {
  private LookProductsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.looks.LookProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LookProductsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, since both name the
      // same entry.
      return "com.pelsavia.app.viewmodel.looks.LookProductsViewModel";
    }
  }
}
