/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.pelsavia.app.viewmodel.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match provide() character for character, or the key set and the binding
     * map will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.authorization.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.authorization.ChangePasswordViewModel";
    }
  }
}
