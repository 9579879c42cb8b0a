/*
 * Declares one method that accepts a PaymentReturnDataFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.payment_return_data;

public interface PaymentReturnDataFragment_GeneratedInjector {
  void injectPaymentReturnDataFragment(PaymentReturnDataFragment paymentReturnDataFragment);
}
