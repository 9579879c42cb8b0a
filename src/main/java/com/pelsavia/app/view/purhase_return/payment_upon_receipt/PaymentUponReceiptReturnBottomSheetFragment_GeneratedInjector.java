/*
 * Declares one method that accepts a PaymentUponReceiptReturnBottomSheetFragment for member
 * injection.
 */
package com.pelsavia.app.view.purhase_return.payment_upon_receipt;

public interface PaymentUponReceiptReturnBottomSheetFragment_GeneratedInjector {
  void injectPaymentUponReceiptReturnBottomSheetFragment(
      PaymentUponReceiptReturnBottomSheetFragment paymentUponReceiptReturnBottomSheetFragment);
}
