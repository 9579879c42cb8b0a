/*
 * A bottom-sheet dialog in which the user types a password to sign in. The view model is built
 * from an injected assisted factory and the navigation args. The fragment passes clicks and the
 * typed text to it, and observes two LiveData values. One is an error flag that recolors the
 * field. The other is an authorized flag that refreshes bonuses and posts an "AUTHO" fragment
 * result. The submit button stays disabled while the field is empty, and every edit clears the
 * error look.
 */
package com.pelsavia.app.view.authorization

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.pelsavia.app.databinding.FragmentAuthorizationByPasswordDialogBinding
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.viewmodel.authorization.AuthorizationByPasswordViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthorizationByPasswordDialogFragment : Hilt_AuthorizationByPasswordDialogFragment() {

    /**
     * Inflated by the delegate, so onCreateView returns this root and inflates no layout of its
     * own.
     */
    private val binding: FragmentAuthorizationByPasswordDialogBinding by viewBinding(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelAssistedFactory: AuthorizationByPasswordViewModel.AssistedFactory
    private val args: AuthorizationByPasswordDialogFragmentArgs by navArgs()
    /**
     * The viewModels delegate is lazy, so the factory and args are read only on first access,
     * which is in onViewCreated, after injection has set the lateinit factory.
     */
    internal val viewModel: AuthorizationByPasswordViewModel by viewModels { AuthorizationByPasswordViewModel.provideFactory(viewModelAssistedFactory, args) }
    @Inject
    lateinit var bridgeFragment: BridgeFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        binding.apply {
            setListener()
            password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit, including deleting everything, re-checks the button: empty text
                // disables it. It also hides any shown error, so the red state does not linger
                // while the user retypes.
                override fun afterTextChanged(s: Editable?) {
                    btnShow.enable(password.text.isNotEmpty())
                    errorStateCode(false)
                }
            })

            openPhoneNumber.setDebouncedClickListener {
                viewModel.openPhoneAuth()
            }
            password.requestFocus()
            // Moving the caret to the end of the text and opening the keyboard run 300 ms after
            // focus is requested, not immediately.
            password.postDelayed({
                password.setSelection(password.text.length)
                password.showKeyboard()
            }, 300)
            // The button starts disabled because the watcher fires only on changes, not for the
            // initial text.
            btnShow.enable(false)
        }
        collectCodeState()
        collectAuthState()
    }

    private fun collectCodeState() {
        launchInMain {
            viewModel.stateError.observe(viewLifecycleOwner) {
                errorStateCode(it)
            }
        }
    }

    private fun collectAuthState() {
        launchInMain {
            viewModel.isAutho.observe(viewLifecycleOwner) {
                // Only true acts; false emissions are ignored, so bonuses are not refreshed and no
                // result is posted.
                if (!it) return@observe
                bridgeFragment.updateBonuses(true)
                // The result carries an empty Bundle, so the "AUTHO" key alone is the signal to
                // the listener.
                setFragmentResult("AUTHO", Bundle())
            }
        }
    }

    /**
     * For true, this shows the message and tints the field and its text red. For false, it hides
     * the message and restores black text and the color_store_ tint.
     */
    private fun errorStateCode(it: Boolean) {
        binding.errorMessage.isVisible = it
        binding.password.apply {
            if (it) {
                background.setTint(Color.RED)
                setTextColor(Color.RED)
            } else {
                setTextColor(Color.BLACK)
                background.setTint(
                    ContextCompat.getColor(context, R.color.color_store_),
                )
            }
        }
    }

    private fun FragmentAuthorizationByPasswordDialogBinding.setListener() {
        password.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Submits only on the key-down of Enter and only while the button is enabled, so
                // the key-up does not send a second request and an empty field is never sent.
                // Returning false lets the field still handle the key itself.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && btnShow.isEnable())
                    viewModel.onAuthorization(password.text.toString())
                return false
            }
        })

        restorePassword.setDebouncedClickListener {
            viewModel.onRestorePassword()
        }
        sendLoginLink.setDebouncedClickListener {
            viewModel.openMagicLinkSent()
        }
        exit.setDebouncedClickListener {
            // When the "isGoToFavoriteFragment" argument is true, navigation moves to the products
            // list, which closes the dialogs above it. Otherwise the exit result is sent and the
            // dialog is popped.
            if (arguments?.get("isGoToFavoriteFragment") == true) findNavController().navigate(R.id.productsListFragment)
            else {
                setFragmentResult(EXIT_EMAIL, Bundle())
                findNavController().popBackStack()
            }
        }
        btnShow.setDebouncedClickListener {
            // Same call as the Enter path, reading the text at click time; the debounced listener
            // limits repeated taps.
            viewModel.onAuthorization(password.text.toString())
        }
    }

    companion object {
        const val EXIT_EMAIL = "exit email"
    }
}
