/*
 * Declares one void method that accepts a SizeMatchingFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.sizeMatching;

public interface SizeMatchingFragment_GeneratedInjector {
  void injectSizeMatchingFragment(SizeMatchingFragment sizeMatchingFragment);
}
