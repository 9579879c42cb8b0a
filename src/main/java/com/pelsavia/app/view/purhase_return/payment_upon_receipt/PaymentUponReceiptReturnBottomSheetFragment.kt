/*
 * A confirmation step of the return flow that keeps no state: Cancel closes the sheet, OK moves on
 * to the return-method sheet through a navigation action, and nothing is stored or sent from here.
 */
package com.pelsavia.app.view.purhase_return.payment_upon_receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnPaymentUponReceiptBottomSheetBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * An order paid online gets its money back to the same card once the goods are received, so no bank
 * details are asked for: agreeing goes on to the return method.
 */
@AndroidEntryPoint
class PaymentUponReceiptReturnBottomSheetFragment : Hilt_PaymentUponReceiptReturnBottomSheetFragment() {

    /**
     * The delegate inflates the layout itself on first access, which is why onCreateView ignores
     * the inflater and container it is given.
     */
    private val binding: FragmentReturnPaymentUponReceiptBottomSheetBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // Navigation actions resolve from the current destination, so this works only while
            // this sheet is the controller's current destination.
            findNavController().navigate(R.id.action_paymentUponReceiptReturnBottomSheetFragment_to_returnMethodBottomSheetDialog)
        }
    }
}
