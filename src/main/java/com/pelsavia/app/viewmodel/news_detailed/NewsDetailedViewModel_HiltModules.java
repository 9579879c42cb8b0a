/*
 * Registers NewsDetailedViewModel with Hilt's view model lookup. KeyModule contributes its fully
 * qualified class name to the key set. BindsModule places the instance into the view model map
 * under the same name.
 */
package com.pelsavia.app.viewmodel.news_detailed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsDetailedViewModel_HiltModules {
  private NewsDetailedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.news_detailed.NewsDetailedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.news_detailed.NewsDetailedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsDetailedViewModel vm);
  }
}
