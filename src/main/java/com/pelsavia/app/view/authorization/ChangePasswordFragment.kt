/*
 * Lets the user enter a new password and sends it, together with the token passed as a navigation
 * argument, to ChangePasswordViewModel when they tap continue or press Enter. The continue button
 * stays disabled until the field holds at least one character. After the view is created, the
 * fragment collects the view model's default events and then wires the views. Both submit paths
 * read the token and the current text at the moment of submission.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentChangePasswordBinding
import com.pelsavia.app.viewmodel.authorization.ChangePasswordViewModel
import com.pelsavia.base.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    private val binding: FragmentChangePasswordBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel: ChangePasswordViewModel by viewModels()

    private val args: ChangePasswordFragmentArgs by navArgs()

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
        collectDefaultEvents(viewModel)
        initViews()
    }

    private fun initViews() = with(binding) {
        binding.btnContinue.setOnClickListener {
            viewModel.continueClicked(args.token, binding.password.text.toString())
        }

        // Runs after every edit, so clearing the field disables the button again; null text counts
        // as empty.
        password.addTextChangedListener(afterTextChanged = {
            binding.btnContinue.enable(binding.password.text?.isNotEmpty() == true)
        })

        password.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && binding.btnContinue.isEnable()) {
                viewModel.continueClicked(args.token, binding.password.text.toString())
            }
            // Returning false leaves the key event to the default handling.
            false
        }

        password.requestFocus()
        // Cursor placement and the keyboard wait 300 ms after focus is requested; the cursor goes
        // to the end of any text, or to 0 when text is null.
        password.postDelayed({
            password.setSelection(password.text?.length ?: 0)
            password.showKeyboard()
        }, 300)

        // The text listener reacts only to later edits, so the starting state is set here.
        binding.btnContinue.enable(false)

        exit.setOnClickListener {
            onBackPressed()
        }
    }
}
