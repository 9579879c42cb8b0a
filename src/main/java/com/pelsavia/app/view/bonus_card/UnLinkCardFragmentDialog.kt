/*
 * Shows a bottom-sheet confirmation for unlinking a card, reusing the exit-profile layout.
 * Confirming sends a fragment result under UNLINK_CARD and closes the sheet. Cancelling closes it
 * with no result, so the caller learns nothing.
 */
package com.pelsavia.app.view.bonus_card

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

class UnLinkCardFragmentDialog : BaseBottomSheetDialogFragment() {

    private val viewBinding: FragmentExitProfileDialogBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val args: UnLinkCardFragmentDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no param is passed, the title and button texts stay as the layout defines them.
        args.param?.let {
            with(viewBinding){
                title.text = it.title
                exit.text = it.btTitle1
                cancel.text = it.btTitle2
            }
        }

        viewBinding.exit.setOnClickListener {
            // UNLINK_CARD serves as both the request key and the Boolean key inside the result
            // Bundle.
            setFragmentResult(UNLINK_CARD, Bundle().apply { putBoolean(UNLINK_CARD, true) })
            findNavController().popBackStack()
        }

        viewBinding.cancel.setOnClickListener {
            // No fragment result is set here, so a result listener is not called on cancel.
            findNavController().popBackStack()
        }

    }

    companion object {
        const val UNLINK_CARD = "UNLINK_CARD"
    }
}
