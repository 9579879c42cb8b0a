/*
 * Adds ReturnProductBadDetailsViewModel to Hilt's view model registry. BindsModule binds the class
 * into a ViewModel map under its fully qualified name, and KeyModule contributes that name to the
 * key set. If the class is renamed or moved, both string literals must change together, or the
 * lookup will not find it.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnProductBadDetailsViewModel_HiltModules {
  private ReturnProductBadDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.purhase_return.select_product.ReturnProductBadDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnProductBadDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.purhase_return.select_product.ReturnProductBadDetailsViewModel";
    }
  }
}
