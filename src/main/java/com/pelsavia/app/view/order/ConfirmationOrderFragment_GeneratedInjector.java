/*
 * Declares one method that takes a ConfirmationOrderFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.order;

public interface ConfirmationOrderFragment_GeneratedInjector {
  void injectConfirmationOrderFragment(ConfirmationOrderFragment confirmationOrderFragment);
}
