/*
 * Declares one method that takes a PayOrderFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.order;

public interface PayOrderFragment_GeneratedInjector {
  void injectPayOrderFragment(PayOrderFragment payOrderFragment);
}
