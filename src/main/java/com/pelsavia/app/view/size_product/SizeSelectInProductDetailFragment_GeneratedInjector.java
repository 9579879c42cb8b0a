/*
 * Declares one void method that accepts a SizeSelectInProductDetailFragment, leaving its behavior
 * to implementations.
 */
package com.pelsavia.app.view.size_product;

public interface SizeSelectInProductDetailFragment_GeneratedInjector {
  void injectSizeSelectInProductDetailFragment(
      SizeSelectInProductDetailFragment sizeSelectInProductDetailFragment);
}
