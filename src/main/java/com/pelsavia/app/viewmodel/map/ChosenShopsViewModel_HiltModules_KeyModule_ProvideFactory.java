/*
 * Supplies the ChosenShopsViewModel key string to the graph by calling KeyModule.provide() and
 * rejecting a null result. The factory holds no state, so a single lazily created instance is
 * shared.
 */
package com.pelsavia.app.viewmodel.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChosenShopsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChosenShopsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object. The factory is stateless, so sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module result is checked, and a null string would throw here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(ChosenShopsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class: INSTANCE is created only when this class is first touched, and Java class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ChosenShopsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChosenShopsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
