/*
 * Declares one method that accepts a ReturnConfirmationFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.confirmation;

public interface ReturnConfirmationFragment_GeneratedInjector {
  void injectReturnConfirmationFragment(ReturnConfirmationFragment returnConfirmationFragment);
}
