/*
 * Confirmation bottom sheet reached through navigation. It takes optional texts from its nav
 * arguments, and on confirm it posts a fragment result before popping itself off the back stack;
 * cancel only pops.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentExitProfileDialogBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class ExitProfileFragmentDialog : BaseBottomSheetDialogFragment() {
    private val viewBinding: FragmentExitProfileDialogBinding by viewBinding(CreateMethod.INFLATE)
    private val args: ExitProfileFragmentDialogArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no param, the texts defined in the layout stay as they are.
        args.param?.let { param ->
            viewBinding.title.text = param.title
            viewBinding.exit.text = param.btTitle1
            viewBinding.cancel.text = param.btTitle2
        }
        viewBinding.exit.setOnClickListener {
            // The result is set before popBackStack, so a listener registered under EXIT_STATUS
            // receives true. Cancelling sets no result, so listeners see nothing rather than
            // false.
            setFragmentResult(EXIT_STATUS, Bundle().apply { putBoolean(EXIT_STATUS, true) })
            findNavController().popBackStack()
        }

        viewBinding.cancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val EXIT_STATUS: String = "exit"
    }


}
