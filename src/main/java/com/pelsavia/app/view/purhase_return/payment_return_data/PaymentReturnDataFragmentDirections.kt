/*
 * Offers the single navigation action from the payment-return-data screen, to the return-method
 * sheet; it carries no arguments, so a bare action id is enough.
 */
package com.pelsavia.app.view.purhase_return.payment_return_data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class PaymentReturnDataFragmentDirections private constructor() {
  companion object {
    fun actionPaymentReturnDataFragmentToReturnMethodBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentReturnDataFragment_to_returnMethodBottomSheetDialog)
  }
}
