/*
 * Holds two modules for ForceUpdateViewModel. One binds the view model into a string-keyed
 * ViewModel map marked HiltViewModelMap. The other adds the same fully qualified class name to the
 * matching key set.
 */
package com.pelsavia.app.viewmodel.force_update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForceUpdateViewModel_HiltModules {
  private ForceUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the map value comes from however ForceUpdateViewModel
     * itself is provided.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.force_update.ForceUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the StringKey above, so the key set entry and the map entry name
     * the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.force_update.ForceUpdateViewModel";
    }
  }
}
