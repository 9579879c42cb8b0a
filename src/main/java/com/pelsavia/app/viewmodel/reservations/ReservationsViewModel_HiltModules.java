/*
 * Registers ReservationsViewModel with Hilt's view model lookup using two Dagger modules.
 * KeyModule adds the class name to a key set, and BindsModule maps that same name string to the
 * view model as a ViewModel.
 */
package com.pelsavia.app.viewmodel.reservations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationsViewModel_HiltModules {
  private ReservationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map will disagree.
      return "com.pelsavia.app.viewmodel.reservations.ReservationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsavia.app.viewmodel.reservations.ReservationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationsViewModel vm);
  }
}
