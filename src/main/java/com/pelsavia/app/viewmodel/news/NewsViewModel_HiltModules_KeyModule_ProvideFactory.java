/*
 * Dagger reaches the key through get() on the shared instance or by calling the static provide()
 * directly. Both run the same null-checked KeyModule.provide().
 */
package com.pelsavia.app.viewmodel.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the NewsViewModel key string. It holds no state, so create() always hands back the same
 * instance.
 */
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only when create() first touches it, and class initialisation makes the
   * single instance safe to publish across threads.
   */
  private static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
