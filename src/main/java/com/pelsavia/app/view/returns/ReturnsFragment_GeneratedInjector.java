/*
 * Declares one void method that accepts a ReturnsFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.returns;

public interface ReturnsFragment_GeneratedInjector {
  void injectReturnsFragment(ReturnsFragment returnsFragment);
}
