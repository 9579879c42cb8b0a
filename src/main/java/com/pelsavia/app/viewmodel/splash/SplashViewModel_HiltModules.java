/*
 * Registers SplashViewModel with the Hilt view model machinery through two Dagger modules. One
 * module binds the view model into a string-keyed ViewModel map; the other adds the same
 * class-name string to a key set. The two strings match in the shown code, so the set entry names
 * the map entry.
 */
package com.pelsavia.app.viewmodel.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay identical to the string returned by KeyModule.provide, or the key
     * set and the map would disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the HiltViewModelMap key set; the returned value equals the map key
     * used in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.splash.SplashViewModel";
    }
  }
}
