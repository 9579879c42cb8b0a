/*
 * Declares a single method that takes a CartFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
