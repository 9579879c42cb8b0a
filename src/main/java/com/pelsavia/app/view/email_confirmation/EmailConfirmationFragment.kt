/*
 * Bottom sheet that tells the user a confirmation link was sent to the email given in its
 * navigation arguments, and closes itself from the exit button. When opened from user information,
 * it posts an empty "update" fragment result on pause so a listening screen can react.
 */
package com.pelsavia.app.view.email_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentEmailConfirmationBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener

class EmailConfirmationFragment : BaseBottomSheetDialogFragment() {

    private val binding: FragmentEmailConfirmationBinding by viewBinding(CreateMethod.INFLATE)
    private val args by navArgs<EmailConfirmationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set on the base sheet class before the root view is returned.
        onFullHeight = true
        return binding.root
    }

    override fun onPause() {
        // Sent on every pause, not only when the sheet closes, and before super.onPause runs, so a
        // listener for "update" may receive it more than once.
        if (args.fromUserInformation) setFragmentResult("update", bundleOf())
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            exit.setDebouncedClickListener { findNavController().popBackStack() }
            email.text = getString(R.string.we_send_email_confirmation_link, args.email)
        }
    }

}
