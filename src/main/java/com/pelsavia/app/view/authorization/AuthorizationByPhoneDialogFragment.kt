/*
 * Collects a phone number in a field masked to the +7 format and passes it to
 * AuthorizationViewModel, either to change the phone or to send it along with flags from the
 * navigation arguments. The arguments also choose the title, the text and which of the two view
 * model calls is made. The mask listener keeps phoneNumber and the submit button's enabled state
 * current, and both the Enter key and the button read them. Error flows from the view model are
 * shown as a toast or as an error on the field, which the key listener clears on the next key
 * event.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentAuthorizationDialogBinding
import com.pelsavia.app.viewmodel.authorization.AuthorizationViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthorizationByPhoneDialogFragment : Hilt_AuthorizationByPhoneDialogFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: AuthorizationViewModel.AssistedFactory

    private val binding: FragmentAuthorizationDialogBinding by viewBinding(CreateMethod.INFLATE)
    private val args: AuthorizationByPhoneDialogFragmentArgs by navArgs()

    /**
     * The factory needs args, so the view model is only built on first access, which first happens
     * in onViewCreated.
     */
    private val viewModel: AuthorizationViewModel by viewModels {
        AuthorizationViewModel.provideFactory(viewModelAssistedFactory, args)
    }

    /**
     * Holds "+7" plus the extracted digits; it stays empty until the mask listener first fires.
     */
    private var phoneNumber: String = ""
    private val affineFormats: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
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
            // Any other value of fromWhereInProfile keeps the texts from the layout and leaves the
            // email option visible.
            when (args.fromWhereInProfile) {
                "fromCreateBonusCard" -> {
                    tvTitle.text = getString(R.string.creating_bonus_card)
                    tvText.text = getString(R.string.enter_phone_number_for_bonus_card)
                }

                "fromChangePhoneNumber" -> {
                    tvTitle.text = getString(R.string.new_number)
                    tvText.text = getString(R.string.new_number_text)
                    email.gone()
                }
            }
            number.apply {
                requestFocus()
                // After 300 ms the cursor is moved past any existing text, such as the prefix the
                // mask inserts, and then the keyboard is shown.
                postDelayed(
                    {
                        binding.number.setSelection(number.text?.length ?: 0)
                        showKeyboard()
                    }, 300
                )
            }

            // Starts disabled; only the mask listener enables it, once ten digits are entered.
            btnShow.enable(false)
            addMask()

        }


    }

    private fun messageCollect() {
        launchInMain {
            // Empty messages are skipped, so an empty emission shows no toast.
            viewModel.errorMessage.collect { message ->
                if (message.isNotEmpty()) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
        launchInMain {
            // Turns the text red as well as setting the layout error; the key listener undoes
            // both.
            viewModel.errorPhoneFormat.collect { message ->
                binding.apply {
                    numberLayout.error = message
                    number.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_error))
                }
            }
        }
    }

    private fun setListener() {
        binding.apply {
            // Every key event, including key-up, first clears the error and restores black text.
            number.setOnKeyListener { _, keyCode, event ->
                numberLayout.error = ""
                number.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            // Enter submits only while the button is enabled, so it follows the
                            // same ten-digit rule as a click.
                            if (btnShow.isEnable()) {
                                if (args.fromWhereInProfile == "fromChangePhoneNumber") {
                                    viewModel.changePhone(
                                        phoneNumber
                                    )
                                } else {
                                    viewModel.sendPhone(
                                        phoneNumber, args.fromCartPlaceOrder,
                                        args.fromWhereInProfile, args.fromActivateBonusCard, args.toEGC
                                    )
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the key unconsumed, so the field still handles normal
                // typing and Enter.
                return@setOnKeyListener false
            }

            email.setDebouncedClickListener {
                viewModel.openEmailAuth()
            }
            openBonusCard.setDebouncedClickListener {
                viewModel.openBonusCard()
            }

            exit.setDebouncedClickListener {
                // Only a Boolean true under this key navigates to productsListFragment before
                // dismissing; a missing or other value just dismisses.
                if (arguments?.get("isGoToFavoriteFragment") == true) {
                    findNavController().navigate(R.id.productsListFragment)
                }
                dismiss()
            }

            btnShow.setDebouncedClickListener {
                hideKeyboard()
                if (args.fromWhereInProfile == "fromChangePhoneNumber") {
                    viewModel.changePhone(
                        phoneNumber
                    )
                } else {
                    viewModel.sendPhone(
                        phoneNumber, args.fromCartPlaceOrder,
                        args.fromWhereInProfile, args.fromActivateBonusCard, args.toEGC
                    )
                }
            }
        }
    }

    private fun addMask(): MaskedTextChangedListener = with(binding) {
        // Example: typing 9161234567 shows "+7 (916) 123-45-67", extractedValue is "9161234567",
        // phoneNumber becomes "+79161234567" and the button is enabled.
        MaskedTextChangedListener.installOn(
            number, "+7 ([000]) [000]-[00]-[00]", affineFormats.apply {
                add("+7 ([000]) [000]-[00]-[00]")
            }, affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            listener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String, formattedValue: String
                ) {
                    // Keep the country code prefix when the field is cleared
                    if (formattedValue.length < 4) {
                        number.setText("+7")
                    }
                    // Enabled only at exactly ten digits; nine digits, for instance, disables it
                    // again.
                    btnShow.enable(extractedValue.length == 10)
                    phoneNumber = "+7" + extractedValue
                }

            }
        )
    }

    companion object {
        const val PHONE = "phone"
    }

}
