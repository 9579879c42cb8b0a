/*
 * Supplies the NewsDetailedViewModel key string as a Factory<String>. Both get() and the static
 * provide() call KeyModule.provide and fail on a null result through checkNotNullFromProvides.
 */
package com.pelsavia.app.viewmodel.news_detailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsDetailedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder delays creating the single shared factory until create() first reads INSTANCE, and
   * Java class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewsDetailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
