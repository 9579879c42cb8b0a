/*
 * Declares a single hook that injects dependencies into a ProductHeightFragment.
 */
package com.pelsavia.app.view.height_product;

public interface ProductHeightFragment_GeneratedInjector {
  void injectProductHeightFragment(ProductHeightFragment productHeightFragment);
}
