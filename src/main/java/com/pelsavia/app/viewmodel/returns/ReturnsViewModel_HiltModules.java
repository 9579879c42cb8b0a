/*
 * Registers ReturnsViewModel with Hilt's view model support through two modules: one binds the
 * instance as a ViewModel in a string-keyed map, the other adds the same key to a set of view
 * model keys.
 */
package com.pelsavia.app.viewmodel.returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnsViewModel_HiltModules {
  private ReturnsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.returns.ReturnsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.returns.ReturnsViewModel";
    }
  }
}
