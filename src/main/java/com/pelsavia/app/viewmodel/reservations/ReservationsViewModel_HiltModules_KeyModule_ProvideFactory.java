/*
 * Provides the ReservationsViewModel key string as a Factory<String>, backed by a single instance
 * that InstanceHolder creates on first use. Both get and the static provide return the value from
 * KeyModule.provide.
 */
package com.pelsavia.app.viewmodel.reservations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReservationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReservationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
