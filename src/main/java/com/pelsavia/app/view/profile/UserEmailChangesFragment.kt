/*
 * Shows the user's profile email and lets them submit a new one. onViewCreated attaches the
 * default event handling and observers for profileEmail and emailChanges, then calls
 * viewModel.init. Each profileEmail value, an email and a focus flag pair, rebuilds the click
 * handlers and the email field. An emailChanges value publishes fragment results and pops the back
 * stack. Only a non-blank value from the confirm button reaches changeEmail.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentUserEmailChangesBinding
import com.pelsavia.app.extensions.formatByEmail
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.profile.UserEmailChangesViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserEmailChangesFragment: Hilt_UserEmailChangesFragment() {

    private val binding by viewBinding<FragmentUserEmailChangesBinding>(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelFactory: UserEmailChangesViewModel.AssistedFactory
    internal val viewModel by viewModels<UserEmailChangesViewModel> {
        UserEmailChangesViewModel.provideFactory(viewModelFactory)
    }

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

        collectProfileEmail()
        collectEmailChanges()
        // init runs last, after both observers are attached.
        viewModel.init()
    }

    override fun processLoadingEvent(loading: ViewEvent.Loading) {
        super.processLoadingEvent(loading)

        // The keyboard opens only once loading is hidden. Other loading events get only the base
        // class handling.
        when (loading) {
            is ViewEvent.Loading.HideLoading -> KeyboardUtils.showKeyboard(requireContext())
            else -> {}
        }
    }

    private fun collectProfileEmail() = viewModel.profileEmail.observe(viewLifecycleOwner) { emailAndFocus ->
        setupView(emailAndFocus.first, emailAndFocus.second)
    }

    private fun collectEmailChanges() = viewModel.emailChanges.observe(viewLifecycleOwner) { emailChanges ->
        if (emailChanges.isNotFirstCall) {
            val bundle = Bundle()
            // If the email did not change, an empty bundle is still sent under "update_email", so
            // the listener gets a result with no EMAIL key.
            if (emailChanges.isEmailChanged) bundle.putString(EMAIL, emailChanges.email)
            setFragmentResult("update_email", bundle)

            findNavController().apply {
                // в случае перехода с короткой формы редактирования контактных данных, через экран изменения эл. почты
                if (previousBackStackEntry?.destination?.id == R.id.userDataChangesShortFragment) {
                    val bundle = Bundle().apply { putBoolean(EMAIL_CHANGED_KEY, true) }

                    // EMAIL_CHANGED_KEY serves as both the request key and the bundle key, and its
                    // value is always true.
                    setFragmentResult(EMAIL_CHANGED_KEY, bundle)

                    // Two pops remove this screen and the short form beneath it. Any other
                    // previous destination gets a single pop.
                    popBackStack()
                    popBackStack()
                } else {
                    popBackStack()
                }
            }
        }
    }

    private fun setupView(
        profileEmail: String,
        hasFocus: Boolean
    ) = with(binding) {
        val navController = findNavController()
        // Leaving through exit pops without setting any fragment result.
        exit.setDebouncedClickListener { navController.popBackStack() }

        setupEmailEditText(profileEmail, hasFocus)

        // подтверждение изменения почты
        btnActivateEmail.setDebouncedClickListener {
            val updateEmail = email.textSafe

            // Only non-blank input reaches the view model; anything else is
            // ignored without feedback.
            if (updateEmail.isNotBlank())
                viewModel.changeEmail(updateEmail, checkBox.isChecked)
        }

        // условия рекламных рассылок
        ll.setOnClickListener {
            findNavController().navigate(
                UserEmailChangesFragmentDirections.actionUserEmailChangesFragmentToAdvertisingTermsFragment()
            )
        }
    }

    private fun setupEmailEditText(
        profileEmail: String,
        hasFocus: Boolean
    ) = with(binding) {
        email.setHint(getString(R.string.e_mail_with_asterisk))

        if (hasFocus) {
            with(email) {
                setFocus(true)

                setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                requestFocusEditText()

                setText(profileEmail)
            }

            // The field is prefilled with the current email, so the button starts disabled until
            // the text changes.
            btnActivateEmail.disable()

            // The button is enabled only if the text passes formatByEmail and differs from
            // profileEmail. For example, retyping the current address exactly keeps it disabled.
            email.setChangeListener { newText ->
                if (newText.formatByEmail() && newText != profileEmail) {
                    btnActivateEmail.enable(true)
                } else {
                    btnActivateEmail.disable()
                }
            }
        } else {
            with(email) {
                setFocus(false)

                // Without focus, the field uses TYPE_NULL and gets no change listener, and this
                // branch leaves the button's state as it is.
                setInputType(InputType.TYPE_NULL)
            }
        }
    }

    companion object {
        const val EMAIL = "email"
        const val EMAIL_CHANGED_KEY = "email_changed"
    }
}
