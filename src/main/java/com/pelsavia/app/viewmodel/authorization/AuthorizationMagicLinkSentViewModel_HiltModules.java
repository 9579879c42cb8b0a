/*
 * Registers AuthorizationMagicLinkSentViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the instance into a map of ViewModel bindings, keyed by the class's fully
 * qualified name. KeyModule adds that same name to the key set.
 */
package com.pelsavia.app.viewmodel.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizationMagicLinkSentViewModel_HiltModules {
  private AuthorizationMagicLinkSentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel supertype lets one map hold every view model type; the key here
     * must equal the string returned by provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.authorization.AuthorizationMagicLinkSentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationMagicLinkSentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.authorization.AuthorizationMagicLinkSentViewModel";
    }
  }
}
