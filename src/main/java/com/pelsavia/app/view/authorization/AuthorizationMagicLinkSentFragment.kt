/*
 * Shows a full-height bottom sheet confirming that a sign-in link was sent to the email passed in
 * the navigation arguments, and lets the user resend it or ask to change the address. When the
 * view is created, it starts the view model's timer for that email, wires the click handlers, and
 * then observes the view model's resend-button state. The view model therefore decides when the
 * resend button is enabled and what it says. Default view model events are collected through the
 * base class helper.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentMagicLinkSentBinding
import com.pelsavia.app.viewmodel.authorization.AuthorizationMagicLinkSentViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.setUnderline
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorizationMagicLinkSentFragment : Hilt_AuthorizationMagicLinkSentFragment() {
    private val viewModel: AuthorizationMagicLinkSentViewModel by viewModels()
    private val binding by viewBinding<FragmentMagicLinkSentBinding>(CreateMethod.INFLATE)
    private val args: AuthorizationMagicLinkSentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer starts before the observers attach. LiveData hands the latest value to a new
        // observer, so the button still gets the current state.
        viewModel.startTimer(args.email)
        initViews()
        collectDefaultEvents(viewModel)
        collectButtonState()
    }

    private fun initViews() {
        binding.apply {
            toolbar.setOnMenuIconClickListener {
                dismiss()
            }

            // The confirmation text embeds the email taken from the navigation arguments.
            tvMailSent.text = "Мы отправили на вашу почту " + args.email +
                    " ссылку для входа"

            btnResendLink.setUnderline()
            // The resend handler is debounced and passes the same argument email, so resending
            // never needs the user to retype it.
            btnResendLink.setDebouncedClickListener {
                viewModel.resendEmailClicked(args.email)
            }

            btnChangeEmail.setDebouncedClickListener {
                viewModel.changeEmailClicked()
            }
        }
    }

    private fun collectButtonState() {
        binding.apply {
            // Both observers use the view lifecycle, so updates stop when the sheet's view is
            // destroyed.
            viewModel.resendButtonEnabledLiveData.observe(viewLifecycleOwner) {
                btnResendLink.isEnabled = it
            }
            viewModel.resendButtonTextLiveData.observe(viewLifecycleOwner) {
                btnResendLink.text = it
            }
        }
    }
}
