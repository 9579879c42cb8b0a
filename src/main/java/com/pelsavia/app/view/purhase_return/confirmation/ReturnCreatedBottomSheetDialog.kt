/*
 * The binding inflates the sheet's layout itself and onCreateView returns its root; the only
 * behaviour is the OK button set up once the view exists.
 */
package com.pelsavia.app.view.purhase_return.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnCreatedBottomSheetDialogBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

/**
 * The return is made: OK leaves the whole return flow, back to the order it was made for.
 */
class ReturnCreatedBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val binding: FragmentReturnCreatedBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inclusive false keeps orderDetailedFragment and removes everything above it, this sheet
        // included; if that screen is not on the back stack, nothing is popped.
        binding.btnOk.setOnClickListener { findNavController().popBackStack(R.id.orderDetailedFragment, false) }
    }
}
