/*
 * Supplies the view-model key string from KeyModule to the injection graph. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.pelsavia.base.kbframework.debug_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KBDebugMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KBDebugMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(KBDebugMenuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on the first create call, relying on the JVM's
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final KBDebugMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KBDebugMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
