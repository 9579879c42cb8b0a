package com.pelsavia.app.view.promotion_web_view;

/**
 * A component implementing this can fill a PromotionWebViewFragment's injected fields.
 */
public interface PromotionWebViewFragment_GeneratedInjector {
  void injectPromotionWebViewFragment(PromotionWebViewFragment promotionWebViewFragment);
}
