/*
 * Declares a single hook that injects dependencies into a LookProductsFragment.
 */
package com.pelsavia.app.view.looks;

public interface LookProductsFragment_GeneratedInjector {
  void injectLookProductsFragment(LookProductsFragment lookProductsFragment);
}
