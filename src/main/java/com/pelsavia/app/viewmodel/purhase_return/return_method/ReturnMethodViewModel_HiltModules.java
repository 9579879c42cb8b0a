/*
 * Registers ReturnMethodViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class's fully qualified name, and KeyModule adds the same name to the
 * key set. The two strings must stay identical for the lookup to match.
 */
package com.pelsavia.app.viewmodel.purhase_return.return_method;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnMethodViewModel_HiltModules {
  private ReturnMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.purhase_return.return_method.ReturnMethodViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.purhase_return.return_method.ReturnMethodViewModel";
    }
  }
}
