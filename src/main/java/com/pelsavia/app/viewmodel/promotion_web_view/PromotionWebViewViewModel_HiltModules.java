/*
 * Registers PromotionWebViewViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package com.pelsavia.app.viewmodel.promotion_web_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromotionWebViewViewModel_HiltModules {
  private PromotionWebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.promotion_web_view.PromotionWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionWebViewViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to stay identical to the @StringKey on BindsModule.binds so the key set and the map
      // agree.
      return "com.pelsavia.app.viewmodel.promotion_web_view.PromotionWebViewViewModel";
    }
  }
}
