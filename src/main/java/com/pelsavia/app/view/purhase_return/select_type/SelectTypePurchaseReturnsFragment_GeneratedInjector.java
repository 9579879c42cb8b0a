/*
 * Declares one method that accepts a SelectTypePurchaseReturnsFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.select_type;

public interface SelectTypePurchaseReturnsFragment_GeneratedInjector {
  void injectSelectTypePurchaseReturnsFragment(
      SelectTypePurchaseReturnsFragment selectTypePurchaseReturnsFragment);
}
