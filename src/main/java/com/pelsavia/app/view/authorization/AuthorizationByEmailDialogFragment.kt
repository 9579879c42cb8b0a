/*
 * Bottom-sheet dialog that collects an e-mail address for sign-in and passes it to the view model
 * for verification, with links to phone or bonus-card sign-in. onViewCreated sets up the click
 * listeners and prepares the e-mail field, then observes the view model's error flag and installs
 * the input watcher. Every edit clears the error styling and decides again whether submitting is
 * allowed. The submit button and the Enter key both send the current text to checkVerification.
 */
package com.pelsavia.app.view.authorization

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentAuthorizationByEmailDialogBinding
import com.pelsavia.app.viewmodel.authorization.AuthorizationByEmailDialogViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthorizationByEmailDialogFragment : Hilt_AuthorizationByEmailDialogFragment() {

  @Inject
  lateinit var viewModelAssistedFactory: AuthorizationByEmailDialogViewModel.AssistedFactory

  private val binding by viewBinding<FragmentAuthorizationByEmailDialogBinding>(CreateMethod.INFLATE)
  /**
   * Digits that addMask rejects anywhere after the '@'.
   */
  val integerChars = '0'..'9'

  private val args by navArgs<AuthorizationByEmailDialogFragmentArgs>()
  internal val viewModel: AuthorizationByEmailDialogViewModel by viewModels {
    AuthorizationByEmailDialogViewModel.provideFactory(viewModelAssistedFactory)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    onFullHeight = true
    return binding.root
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    collectDefaultEvents(viewModel)
    binding.apply {
      setListener()
      email.also {
        // This runs before addMask attaches its watcher, so clearing the field here does not
        // change the button state.
        if(args.clearEmailField) it.setText("")
        it.requestFocus()
        // After 300 ms, the cursor is placed after any text already in the field and the keyboard
        // is shown.
        it.postDelayed({
          it.setSelection(it.text.length)
          it.showKeyboard()
        }, 300)
      }
      // The button stays disabled until the watcher sees a valid address.
      btnShow.enable(false)
    }
    collectCodeState()
    addMask()
  }

  private fun collectCodeState() {
    launchInMain {
      // Observing with viewLifecycleOwner ties the observer to this view, not to the fragment.
      viewModel.stateError.observe(viewLifecycleOwner) { errorStateCode(it) }
    }
  }

  /**
   * true turns the text and the field tint red. false restores black text and the color_store_
   * tint.
   */
  internal fun errorStateCode(flag: Boolean) {
    binding.email.apply {

      if (flag) {
        background.setTint(0xFFFF0000.toInt())
        setTextColor(0xFFFF0000.toInt())
      } else {
        setTextColor(0xFF000000.toInt())
        background.setTint(ContextCompat.getColor(context, R.color.color_store_))
      }
    }
  }

  /**
   * Enables the submit button only for a valid e-mail whose domain has no digits,
   * and submits on the Enter key.
   */
  private fun addMask() {
    binding.email.apply {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          // Typing removes any error styling, so an error shows only until the next edit.
          errorStateCode(false)
          val checkPatternEmail = Patterns.EMAIL_ADDRESS.matcher(s).matches()
          var checkNumDomain = false
          s.toString().substringAfter('@').forEach {
            if (it in integerChars) checkNumDomain = true
          }
          binding.btnShow.enable(checkPatternEmail && !checkNumDomain)
        }
      })
      // Returning false leaves the key event unconsumed, so the field still receives it.
      setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN
          && keyCode == KeyEvent.KEYCODE_ENTER
          && binding.btnShow.isEnable()
        ) {
          viewModel.checkVerification(binding.email.text.toString())
        }
        false
      }
    }
  }

  private fun setListener() {
    binding.apply {
      // When a result arrives under "exit email", this dialog is popped from the back stack.
      setFragmentResultListener("exit email") { _, _ ->
        findNavController().popBackStack()
      }
      openPhoneNumber.setDebouncedClickListener {
        viewModel.openPhoneAuth()
      }
      openBonusCard.setDebouncedClickListener {
        viewModel.openBonusCardAuth()
      }
      exit.setDebouncedClickListener {
        // Only an argument equal to true navigates to productsListFragment first. A missing or
        // non-true value just dismisses the dialog.
        if (arguments?.get("isGoToFavoriteFragment") == true) {
          findNavController().navigate(R.id.productsListFragment)
        }
        dismiss()
      }
      btnShow.setDebouncedClickListener {
        viewModel.checkVerification(email.text.toString())
      }
    }
  }
}
