/*
 * Registers ReturnConfirmationViewModel with Hilt's view-model lookup. BindsModule places the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds the
 * same name to the key set.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnConfirmationViewModel_HiltModules {
  private ReturnConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.purhase_return.confirmation.ReturnConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnConfirmationViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the @StringKey on BindsModule.binds, including the package segment spelled
      // purhase_return, or lookup by key fails.
      return "com.pelsavia.app.viewmodel.purhase_return.confirmation.ReturnConfirmationViewModel";
    }
  }
}
