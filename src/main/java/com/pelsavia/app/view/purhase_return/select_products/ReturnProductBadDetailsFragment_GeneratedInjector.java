/*
 * Declares one method that accepts a ReturnProductBadDetailsFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.select_products;

public interface ReturnProductBadDetailsFragment_GeneratedInjector {
  void injectReturnProductBadDetailsFragment(
      ReturnProductBadDetailsFragment returnProductBadDetailsFragment);
}
