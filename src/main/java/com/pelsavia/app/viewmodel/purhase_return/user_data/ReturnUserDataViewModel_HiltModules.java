/*
 * Declares two Dagger modules registering ReturnUserDataViewModel with Hilt's view model support.
 * KeyModule contributes the class name to the key set, and BindsModule binds the view model into a
 * map under the same string, so a key from the set finds its map entry.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnUserDataViewModel_HiltModules {
  private ReturnUserDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.purhase_return.user_data.ReturnUserDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide above, or lookups by key
     * miss this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.purhase_return.user_data.ReturnUserDataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnUserDataViewModel vm);
  }
}
