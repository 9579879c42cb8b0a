/*
 * Hands the PromotionBannerViewModel key string to Dagger by delegating to KeyModule.provide. A
 * null result is rejected through checkNotNullFromProvides.
 */
package com.pelsavia.app.viewmodel.promotion_banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotionBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the JVM initializes InstanceHolder on first access, so the
    // instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromotionBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromotionBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
