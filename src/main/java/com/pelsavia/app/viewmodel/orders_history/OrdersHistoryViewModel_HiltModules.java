/*
 * Registers OrdersHistoryViewModel with Hilt's view model lookup. KeyModule adds the class's
 * qualified name to the key set, and BindsModule maps that same name to the view model as a
 * ViewModel.
 */
package com.pelsavia.app.viewmodel.orders_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersHistoryViewModel_HiltModules {
  private OrdersHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey below, so that the key set entry and the map
      // entry refer to the same view model.
      return "com.pelsavia.app.viewmodel.orders_history.OrdersHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.orders_history.OrdersHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrdersHistoryViewModel vm);
  }
}
