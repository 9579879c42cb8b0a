/*
 * Registers LooksViewModel for Hilt's view-model lookup with two Dagger modules. BindsModule
 * places the instance in the ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to the key set.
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

public final class LooksViewModel_HiltModules {
  private LooksViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.looks.LooksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LooksViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, or the two registrations name
      // different entries.
      return "com.pelsavia.app.viewmodel.looks.LooksViewModel";
    }
  }
}
