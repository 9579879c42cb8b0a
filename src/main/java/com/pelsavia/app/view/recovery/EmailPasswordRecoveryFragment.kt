/*
 * Shows a bottom sheet saying a recovery e-mail was sent, and counts down before another one can
 * be requested. The fragment subscribes itself to a Timer. Each tick() call lowers counter and
 * relabels the request button. At zero the timer pauses and counter is reset to SECOND_WAIT, the
 * value the request button waits for. counter is stored in the view model on pause and read back
 * on resume, and user actions are passed on to the view model.
 */
package com.pelsavia.app.view.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentRecoveryEmailPasswordBinding
import com.pelsavia.app.utils.Timer
import com.pelsavia.app.utils.TimerSubscriber
import com.pelsavia.app.viewmodel.recovery.EmailPasswordRecoveryViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailPasswordRecoveryFragment : Hilt_EmailPasswordRecoveryFragment(), TimerSubscriber {

    @Inject
    lateinit var viewModelAssistedFactory: EmailPasswordRecoveryViewModel.AssistedFactory

    private val binding: FragmentRecoveryEmailPasswordBinding by viewBinding(CreateMethod.INFLATE)
    private val args: EmailPasswordRecoveryFragmentArgs by navArgs()
    /**
     * Built lazily on first access in onViewCreated, after Hilt has injected
     * viewModelAssistedFactory, and the navigation args are passed into the factory.
     */
    private val viewModel: EmailPasswordRecoveryViewModel by viewModels {
        EmailPasswordRecoveryViewModel.provideFactory(viewModelAssistedFactory, args)
    }
    private val timer = Timer(1L)
    /**
     * Seconds left in the countdown. SECOND_WAIT means idle, and only then does a click on the
     * request button send another e-mail.
     */
    private var counter = SECOND_WAIT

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
        // Subscribing here, before timer.start() further down, lets tick() receive the countdown
        // from its start.
        timer.addSubscriber(this)
        viewModel.startTimer(args.email)

        if (args.recoveringPassword) {
            binding.tvTitle.setText(R.string.registration_authorization)
            binding.openPhoneNumber.visible()
            binding.changeEmail.visible()
        } else {
            binding.tvTitle.setText(R.string.change_password)
            binding.openPhoneNumber.gone()
            binding.changeEmail.gone()
        }

        binding.openPhoneNumber.setDebouncedClickListener {
            viewModel.openAuthNumberPhone()
        }

        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        binding.changeEmail.setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putSerializable(RESULT_EMAIL_PASSWORD, "change email")
            // The result is set before the view model navigates away, so it is posted under
            // RESULT_EMAIL_PASSWORD before this screen is left.
            setFragmentResult(RESULT_EMAIL_PASSWORD, bundle)
            viewModel.openAuthEmail()
        }

        // A new e-mail can only be requested once the countdown has finished
        binding.requestPassword.setOnClickListener {
            if (counter == SECOND_WAIT) {
                timer.start()
                viewModel.sendEmailAgain()
            }
        }

        timer.start()
        binding.email.text = getString(R.string.we_send_email, args.email)
    }

    override fun onResume() {
        super.onResume()
        // Restores the value saved by safeCounter in onPause, so a countdown interrupted by
        // pausing resumes where it stopped.
        counter = viewModel.getCounter()
        if (timer.isPause()) {
            timer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.safeCounter(counter)
        timer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timer.removeSubscriber()
    }

    override fun tick() {
        // Example: from 60, sixty ticks bring counter to 0. The next tick pauses the timer,
        // restores 60 and shows the send-again text, which lets the request button work again.
        if (counter == 0) {
            timer.pause()
            counter = SECOND_WAIT
            binding.requestPassword.setText(R.string.send_mail_again)
            return
        } else {
            counter--
            binding.requestPassword.text =
                requireContext().getString(R.string.request_email, counter.toString())

        }
    }

    companion object {
        const val RESULT_EMAIL_PASSWORD = "RESULT EMAIL PASSWORD"
        const val SECOND_WAIT = 60
    }
}
