/*
 * Declares one void method that accepts a ReturnDetailedFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.return_detailed;

public interface ReturnDetailedFragment_GeneratedInjector {
  void injectReturnDetailedFragment(ReturnDetailedFragment returnDetailedFragment);
}
