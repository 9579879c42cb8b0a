/*
 * Supplies KeyModule's key string as a Dagger Factory, routing both get and the static provide
 * through a not-null check on KeyModule.provide.
 */
package com.pelsavia.app.viewmodel.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootCatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RootCatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RootCatalogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single INSTANCE is built when create first touches this class, and create
   * returns it on every call.
   */
  private static final class InstanceHolder {
    private static final RootCatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootCatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
