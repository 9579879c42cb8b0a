/*
 * Declares the method through which a PaymentInfoFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface PaymentInfoFragment_GeneratedInjector {
  void injectPaymentInfoFragment(PaymentInfoFragment paymentInfoFragment);
}
