/*
 * Registers NotificationsViewModel with Hilt's view model lookup. KeyModule contributes its fully
 * qualified class name to the key set. BindsModule puts the instance into the view model map under
 * that identical string.
 */
package com.pelsavia.app.viewmodel.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelsavia.app.viewmodel.notifications.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.notifications.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
