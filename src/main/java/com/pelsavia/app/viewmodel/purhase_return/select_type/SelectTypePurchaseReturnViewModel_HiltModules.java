/*
 * Declares two Dagger modules that register SelectTypePurchaseReturnViewModel with Hilt's view
 * model support. KeyModule adds the class name to a string key set, and BindsModule puts the view
 * model into a map under the identical string. A key taken from the set therefore finds the
 * matching map entry.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectTypePurchaseReturnViewModel_HiltModules {
  private SelectTypePurchaseReturnViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must stay equal to the StringKey on binds below, or the set and map
     * entries stop matching.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.purhase_return.select_type.SelectTypePurchaseReturnViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.purhase_return.select_type.SelectTypePurchaseReturnViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectTypePurchaseReturnViewModel vm);
  }
}
