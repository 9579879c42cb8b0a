/*
 * Declares one method that accepts a SelectProductsReturnFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.select_products;

public interface SelectProductsReturnFragment_GeneratedInjector {
  void injectSelectProductsReturnFragment(SelectProductsReturnFragment selectProductsReturnFragment);
}
