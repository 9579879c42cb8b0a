/*
 * A bottom-sheet dialog where the user types a bonus card number and submits it to
 * LinkBonusCardViewModel. The view model is built with an action type taken from the navigation
 * args or the plain arguments bundle. An input mask formats the digits and decides when the submit
 * button is enabled. The view model's error flag tints the field red and shows a message. Its
 * success flag posts a fragment result and asks the view model to open the user profile.
 */
package com.pelsavia.app.view.bonus_card

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentLinkBonusCardDialogBinding
import com.pelsavia.app.viewmodel.bonus_card.LinkBonusCardViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinkByBonusCardFragment : Hilt_LinkByBonusCardFragment() {

    private val binding: FragmentLinkBonusCardDialogBinding by viewBinding(CreateMethod.INFLATE)

    private val args: LinkByBonusCardFragmentArgs by navArgs()
    private val viewModel: LinkBonusCardViewModel by viewModels {
        // Falls back from the navArgs value to the raw ACTION_TYPE argument and then to an empty
        // string, so the factory always receives a non-null type.
        val actionType = args.actionType ?: arguments?.getString(ACTION_TYPE) ?: ""
        LinkBonusCardViewModel.provideFactory(viewModelAssistedFactory, actionType)
    }

    /**
     * Hilt fills this in before the viewModels lambda first runs, and that lambda reads it.
     */
    @Inject
    lateinit var viewModelAssistedFactory: LinkBonusCardViewModel.AssistedFactory

    private val affineFormats = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        binding.apply {
            setListener()
            number.requestFocus()
            // Cursor placement at the end of the text and the keyboard are deferred 300 ms after
            // focus is requested.
            number.postDelayed({
                number.setSelection(number.text.length)
                number.showKeyboard()
            }, 300)
            // The button starts disabled, and only the mask listener enables it once the digit
            // count fits a mask.
            btnShow.enable(false)
        }
        collectCodeState()
        collectLinkState()
        addMask()
    }

    private fun collectCodeState() = launchInMain {
        viewModel.stateError.observe(viewLifecycleOwner) { errorState ->
            errorStateCode(errorState)
        }
    }

    private fun collectLinkState() = launchInMain {
        viewModel.stateSuccessLink.observe(viewLifecycleOwner) {
            // Only a true value reacts, and false emissions are ignored.
            if (it) {
                // The result carries an empty bundle, so listeners get only the signal under this
                // key.
                setFragmentResult(KEY_SUCCESS_LINK_CARD, Bundle.EMPTY)
                viewModel.openProfileUser()
            }
        }
    }

    private fun errorStateCode(errorState: Boolean) = binding.apply {
        errorMessage.isVisible = errorState
        if (errorState) {
            number.apply {
                background.setTint(Color.RED)
                setTextColor(Color.RED)
            }
        } else {
            number.apply {
                setTextColor(Color.BLACK)
                background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.color_store_
                    )
                )
            }
        }
    }


    private fun setListener() = binding.apply {
        // Enter submits the same text as the button, but only while it is enabled, and unlike the
        // button it neither hides the keyboard nor clears the error first. Returning false leaves
        // the key event to default handling.
        number.setOnKeyListener { _, keyCode, event ->
            when {
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    if (btnShow.isEnable())
                        viewModel.sendBonusCard(number.text.toString())
                }
            }
            false
        }
        exit.setDebouncedClickListener {
            // Only a Boolean true under this key navigates to the products list before closing. If
            // the key is absent or holds any other value, the dialog just dismisses.
            if (arguments?.get("isGoToFavoriteFragment") == true) {
                findNavController().navigate(R.id.productsListFragment)
            }
            dismiss()
        }
        btnShow.setDebouncedClickListener {
            this@LinkByBonusCardFragment.hideKeyboard()
            // Clears the red error styling before the new request, so a fresh error from the view
            // model is visible again.
            errorStateCode(false)
            viewModel.sendBonusCard(number.text.toString())
        }
    }

    /**
     * The 4-5-5-5 layout is primary and the 5-5-5-5 layout is affine. With the PREFIX strategy,
     * the mask whose prefix best fits the typed text is chosen.
     */
    private fun addMask(): MaskedTextChangedListener {
        affineFormats.add("[00000] [00000] [00000] [00000]")
        return MaskedTextChangedListener.installOn(
            editText = binding.number,
            primaryFormat = "[0000] [00000] [00000] [00000]",
            affineFormats = affineFormats,
            affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String,
                    formattedValue: String
                ) {
                    // The primary mask holds 4+5+5+5 = 19 digits and the affine mask 20, so the
                    // button enables once either is full.
                    binding.btnShow.enable(extractedValue.length == 19 || extractedValue.length == 20)
                    // Any edit resets the error styling back to the normal colours.
                    errorStateCode(false)
                }
            }
        )
    }

    companion object {

        /**
         * Argument key read as the fallback source of the action type when the view model is
         * created.
         */
        const val ACTION_TYPE = "ACTION_TYPE"
        const val KEY_SUCCESS_LINK_CARD = "KEY_SUCCESS_LINK_CARD"
    }
}
