/*
 * Shows a dialog where the user types a phone number under a fixed +7 mask and sends it to
 * LinkCardByNumberViewModel, which is built from the navigation args through an injected assisted
 * factory. The mask listener keeps phoneNumber current and enables the send button only at ten
 * digits; the Enter key and the button both send that same value. Error messages from the view
 * model appear as toasts, and each closeFlow emission posts an UPDATE_CART result and pops the
 * back stack.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentLinkBonusCardByNumberDialogBinding
import com.pelsavia.app.viewmodel.bonus_card.LinkCardByNumberViewModel
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Привязать карту с помощью номере телефона
 *
 * На вход принимает аргумент - showProfile: Boolean
 * true - после окончания привязки переходит в "Профиль"
 * false - ничего не делает
 */

@AndroidEntryPoint
class LinkCardByPhoneDialogFragment : Hilt_LinkCardByPhoneDialogFragment() {

    companion object {
        const val UPDATE_CART = "UPDATE_CART"
    }

    @Inject
    lateinit var viewModelAssistedFactory: LinkCardByNumberViewModel.AssistedFactory
    private val binding by viewBinding<FragmentLinkBonusCardByNumberDialogBinding>(CreateMethod.INFLATE)
    private val args: LinkCardByPhoneDialogFragmentArgs by navArgs()
    /**
     * The factory reads viewModelAssistedFactory, so viewModel must not be touched before
     * injection; its first use here is in onViewCreated.
     */
    private val viewModel: LinkCardByNumberViewModel by viewModels {
        LinkCardByNumberViewModel.provideFactory(viewModelAssistedFactory, args)
    }
    /**
     * Set to "+7" plus the mask's extracted digits on every text change, e.g. typing 9161234567
     * gives "+79161234567"; it stays empty until the first change.
     */
    var phoneNumber = ""
    /**
     * Each addMask call appends the same format to this list once more.
     */
    private val affineFormats = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        messageCollect()
        with(binding) {
            setListener()
            number.run {
                requestFocus()
                // After a 300 ms delay the caret moves past any existing text and the keyboard
                // opens.
                postDelayed({
                    setSelection(text.length)
                    showKeyboard()
                }, 300L)
            }
            // Starts disabled; only the mask listener turns it on.
            btnShow.enable(false)
        }
        addMask()
        launchInMain {
            // The UPDATE_CART result carries an empty bundle, so listeners learn only that the
            // dialog finished.
            viewModel.closeFlow.collect {
                setFragmentResult(UPDATE_CART, Bundle())
                findNavController().popBackStack()
            }
        }
    }

    private fun messageCollect() {
        launchInMain {
            viewModel.errorMessage.collect { stringRes ->
                if (stringRes.isNotEmpty()) {
                    Toast.makeText(requireContext(), stringRes, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setListener() = binding.run {
        // After the "AUTHO" result, success is reported to the caller and the card is linked; the
        // view model then opens the profile when showProfile is true, else closes this dialog.
        setFragmentResultListener("AUTHO") { _, _ ->
            setFragmentResult("KEY_SUCCESS_LINK_CARD", Bundle.EMPTY)
            viewModel.openProfile()
        }
        // Sends only on key-down, so one Enter press sends once, and only while the button is
        // enabled; returning false lets the field still handle the key.
        number.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER &&
                btnShow.isEnable()
            ) {
                viewModel.sendPhone(phoneNumber)
            }
            return@setOnKeyListener false
        }
        exit.setDebouncedClickListener {
            // Navigates to the product list only when the argument is exactly Boolean true; a
            // missing argument or any other value just dismisses.
            if (arguments?.get("isGoToFavoriteFragment") == true) {
                findNavController().navigate(R.id.productsListFragment)
            }
            dismiss()
        }
        btnShow.setDebouncedClickListener {
            this@LinkCardByPhoneDialogFragment.hideKeyboard()
            viewModel.sendPhone(phoneNumber)
        }
    }

    private fun addMask(): MaskedTextChangedListener = with(binding) {
        MaskedTextChangedListener.installOn(
            number,
            "+7 ([000]) [000]-[00]-[00]",
            affineFormats.apply { add("+7 ([000]) [000]-[00]-[00]") },
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // Shorter text, e.g. after erasing to "+7 ", is reset to "+7", so the prefix
                    // cannot be removed.
                    if (formattedValue.length < 4)
                        number.setText("+7")
                    // The mask holds 3+3+2+2 = 10 digits, so the button turns on only when the
                    // number is complete.
                    btnShow.enable(extractedValue.length == 10)
                    phoneNumber = "+7$extractedValue"
                }
            }
        )
    }
}
