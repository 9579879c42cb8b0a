/*
 * Supplies the view model's key string to Dagger as a stateless factory: get() and provide() both
 * return KeyModule.provide(), and create() hands out one shared instance.
 */
package com.pelsavia.app.viewmodel.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationMagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorizationMagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key cannot
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(AuthorizationMagicLinkSentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first reads it, relying on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final AuthorizationMagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationMagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
