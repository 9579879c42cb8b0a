/*
 * Shows a bottom sheet confirming that a bonus card was created, with a description built from the
 * email in its navigation arguments. Both the OK button and the close icon dismiss the sheet by
 * popping the back stack.
 */
package com.pelsavia.app.view.bonus_card.creating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCardCreatedBottomSheetBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class BonusCardCreatedFragment: BaseBottomSheetDialogFragment() {
    /**
     * The delegate inflates the layout itself, so onCreateView only returns its root.
     */
    private val binding: FragmentCardCreatedBottomSheetBinding by viewBinding(CreateMethod.INFLATE)
    private val args: BonusCardCreatedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnOk.setOnClickListener {
                findNavController().popBackStack()
            }
            ivClose.setOnClickListener {
                findNavController().popBackStack()
            }
            // args.email is substituted into the format placeholder of the
            // card_created_desccription string resource.
            tvCardRegisteredDescription.text = getString(R.string.card_created_desccription, args.email)
        }
    }
}
