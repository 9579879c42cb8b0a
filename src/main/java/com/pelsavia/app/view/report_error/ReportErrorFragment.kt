/*
 * Shows a form where the user writes feedback about an error and sends it linked to a Sentry event
 * id. The id comes in as a JSON string argument and is parsed once, on first use. The view model
 * sends the feedback, and its closeDialogData signal is what dismisses the screen after sending.
 */
package com.pelsavia.app.view.report_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelsavia.app.databinding.FragmentReportErrorBinding
import com.pelsavia.app.viewmodel.report_error.ReportErrorViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.protocol.SentryId

import javax.inject.Inject

@AndroidEntryPoint
class ReportErrorFragment : Hilt_ReportErrorFragment() {
    private val binding by viewBinding<FragmentReportErrorBinding>(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelAssistedFactory: ReportErrorViewModel.AssistedFactory
    private val viewModel: ReportErrorViewModel by viewModels {
        ReportErrorViewModel.provideFactory(viewModelAssistedFactory)
    }

    /**
     * A missing argument or malformed JSON leaves this null. Malformed JSON only prints the stack
     * trace.
     */
    private val sentryId: SentryId? by lazy {
        var sentryId: SentryId? = null
        try {
            sentryId = Gson().fromJson(arguments?.getString(SENTRY_ID), SentryId::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return@lazy sentryId
    }

    companion object {
        const val SENTRY_ID = "sentryId"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The delegate inflates the layout here on first access, since CreateMethod.INFLATE is
        // used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.closeDialogData.observe(viewLifecycleOwner) { dismiss() }

        binding.ivCloseReportError.setOnClickListener { dismiss() }

        binding.lbReportError.setOnClickListener {
            // Without a parsed id, the click does nothing. Blank text is sent as null rather than
            // as an empty string.
            sentryId?.let {
                viewModel.sendUserFeedbackToSentry(
                    it,
                    binding.etReportError.text.toString().ifEmpty { null }
                )
            }
        }

        binding.tvCloseReportError.setOnClickListener { dismiss() }
    }
}
