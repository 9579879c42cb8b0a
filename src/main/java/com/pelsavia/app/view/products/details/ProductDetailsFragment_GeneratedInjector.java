/*
 * Declares the single method through which a ProductDetailsFragment receives its injected members.
 */
package com.pelsavia.app.view.products.details;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
