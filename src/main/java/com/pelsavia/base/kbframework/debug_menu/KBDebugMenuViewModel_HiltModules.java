/*
 * Registers KBDebugMenuViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a map keyed by the fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings must stay identical to the class name so that the entry and the key line up.
 */
package com.pelsavia.base.kbframework.debug_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KBDebugMenuViewModel_HiltModules {
  private KBDebugMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.base.kbframework.debug_menu.KBDebugMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KBDebugMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.base.kbframework.debug_menu.KBDebugMenuViewModel";
    }
  }
}
