/*
 * Declares one void method that accepts a SizeSelectProductFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.size_product;

public interface SizeSelectProductFragment_GeneratedInjector {
  void injectSizeSelectProductFragment(SizeSelectProductFragment sizeSelectProductFragment);
}
