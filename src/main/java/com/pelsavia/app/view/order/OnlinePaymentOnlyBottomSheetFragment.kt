/*
 * The binding inflates the default bottom-sheet layout itself, and onCreateView only returns its
 * root; the texts are filled in once the view exists.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.DefaultBottomSheetBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener

/**
 * Explains why a product can only be paid online: the title and description it is opened with,
 * and a button that closes it.
 */
class OnlinePaymentOnlyBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val binding: DefaultBottomSheetBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // requireArguments throws if the sheet was opened with no arguments at all, but a
            // missing key only leaves that text empty, since getString returns null.
            tvTitle.text = requireArguments().getString("title")
            tvDescription.text = requireArguments().getString("description")
            btnOk.text = getString(R.string.online_payment_only_ok)
            // Tapping OK only closes the sheet; nothing is sent back to the screen that opened it.
            btnOk.setDebouncedClickListener { dismiss() }
        }
    }
}
