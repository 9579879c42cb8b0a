/*
 * Shows a result bottom sheet whose accent button runs the caller's close callback and then
 * dismisses the sheet.
 */
package com.pelsavia.app.view.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentFeedbackResultBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class FeedbackResultDialog(
    private val listenerClose: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // The delegate inflates this binding itself, which is why onCreateView only returns its root.
    private val binding: FragmentFeedbackResultBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.accentButton.setOnClickListener {
            // The callback runs before dismiss; with the default no-op the tap only dismisses the
            // sheet.
            listenerClose()
            dismiss()
        }
    }
}
