/*
 * Registers EmptyViewModel with Hilt's ViewModel lookup. BindsModule binds the instance into the
 * ViewModel map keyed by string, and KeyModule adds the matching class-name key to the key set.
 * Both literals must change together if the class moves, or the lookup will not match.
 */
package com.pelsavia.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.base.EmptyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.base.EmptyViewModel";
    }
  }
}
