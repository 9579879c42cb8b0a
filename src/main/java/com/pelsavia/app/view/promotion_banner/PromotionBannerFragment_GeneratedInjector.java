/*
 * Declares the entry point that injects a PromotionBannerFragment's members.
 */
package com.pelsavia.app.view.promotion_banner;

public interface PromotionBannerFragment_GeneratedInjector {
  void injectPromotionBannerFragment(PromotionBannerFragment promotionBannerFragment);
}
