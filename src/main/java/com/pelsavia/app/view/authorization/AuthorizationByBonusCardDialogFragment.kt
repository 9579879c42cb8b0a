/*
 * A login dialog that takes a bonus card number in a masked field and enables the send button only
 * once 19 or 20 digits are entered. Card submission and the switch to email or phone login go
 * through the view model. The fragment observes the view model's error flag and recolors the field
 * when it changes. In onViewCreated the listeners are wired first, then focus is requested, then
 * error observation and the mask are installed. Every text change resets the error styling.
 */
package com.pelsavia.app.view.authorization

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentAuthorizationByBonusCardDialogBinding
import com.pelsavia.app.viewmodel.authorization.AuthorizationByBonusCardViewModel
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthorizationByBonusCardDialogFragment : Hilt_AuthorizationByBonusCardDialogFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: AuthorizationByBonusCardViewModel.AssistedFactory

    private val binding by viewBinding<FragmentAuthorizationByBonusCardDialogBinding>(CreateMethod.INFLATE)

    internal val viewModel: AuthorizationByBonusCardViewModel by viewModels {
        AuthorizationByBonusCardViewModel.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Holds the alternative mask formats; addMask appends the 20-digit format here before handing
     * the list to the mask listener.
     */
    private val affineFormats = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        binding.run {
            setListener()
            number.requestFocus()
            // Runs 300 ms after the focus request, then moves the cursor past any existing text
            // and opens the keyboard.
            number.postDelayed({
                number.setSelection(number.text.length)
                number.showKeyboard()
            }, 300)
            // Stays disabled until the mask listener sees a complete number.
            btnShow.enable(false)
            collectCodeState()
            addMask()
        }
    }

    private fun collectCodeState() = launchInMain {
        viewModel.stateError.observe(viewLifecycleOwner) {
            errorStateCode(it)
        }
    }

    /**
     * Shows the error text and turns the field red on true; on false it restores black text and
     * the app's store color tint.
     */
    private fun errorStateCode(isError: Boolean) = binding.run {
        errorMessage.isVisible = isError
        if (isError) {
            number.background.setTint(Color.RED)
            number.setTextColor(Color.RED)
        } else {
            number.setTextColor(Color.BLACK)
            number.background.setTint(ContextCompat.getColor(number.context, R.color.color_store_))
        }
    }

    private fun setListener() = binding.run {
        // Enter submits only when the button is enabled, so an incomplete number is ignored;
        // returning false leaves the key event to default handling.
        number.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (btnShow.isEnable()) viewModel.sendBonusCard(number.text.toString())
            }
            false
        }
        email.setDebouncedClickListener {
            viewModel.openEmailAuth()
        }
        authPhone.setDebouncedClickListener {
            viewModel.openPhoneAuth()
        }
        exit.setDebouncedClickListener {
            // Only an explicit true flag navigates to the product list first; a missing argument
            // or bundle just dismisses.
            if (arguments?.get("isGoToFavoriteFragment") == true) {
                findNavController().navigate(R.id.productsListFragment)
            }
            dismiss()
        }
        btnShow.setDebouncedClickListener {
            viewModel.sendBonusCard(number.text.toString())
        }
    }

    /**
     * With PREFIX affinity, the mask whose leading slots best fit the input wins, so 20 digits are
     * grouped 5-5-5-5 and 19 digits 4-5-5-5.
     */
    private fun FragmentAuthorizationByBonusCardDialogBinding.addMask() =
        MaskedTextChangedListener.installOn(
            number,
            "[0000] [00000] [00000] [00000]",
            affineFormats.also { it.add("[00000] [00000] [00000] [00000]") },
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String, formattedValue: String
                ) {
                    // The button is enabled for a full card number of either format
                    btnShow.enable(extractedValue.length == 19 || extractedValue.length == 20)
                    // Any edit clears a previous error, so the red state lasts only until the user
                    // changes the number.
                    errorStateCode(false)
                }
            }
        )
}
