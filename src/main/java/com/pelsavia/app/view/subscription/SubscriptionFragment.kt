/*
 * Shows an email entry screen whose proceed button stays disabled until the text matches Android's
 * email pattern, then hands the address to SubscriptionViewModel. When the view model's success
 * LiveData emits, the fragment posts a fragment result and navigates back, so whoever opened it
 * can react.
 */
package com.pelsavia.app.view.subscription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSubscriptionBinding
import com.pelsavia.app.viewmodel.subscription.SubscriptionViewModel
import com.pelsavia.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment(R.layout.fragment_subscription) {

    private val binding: FragmentSubscriptionBinding by viewBinding(CreateMethod.BIND)

    private val viewModel by viewModels<SubscriptionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, so the event fires again when the view is rebuilt.
        viewModel.sendClickEmailAnalyticsEvent()

        collectDefaultEvents(viewModel)

        collectSuccess()

        initViews()
    }

    private fun collectSuccess() {
        // Bound to viewLifecycleOwner so it stops observing once the view is destroyed; the result
        // is set before going back so the caller receives it.
        viewModel.subscriptionSuccessLiveData.observe(viewLifecycleOwner) {
            setFragmentResult(RK_SUBSCRIPTION, bundleOf(KEY_SUCCESS to true))
            onBackPressed()
        }
    }

    private fun initViews() {
        with(binding) {
            toolbar.setOnMenuIconClickListener { onBackPressed() }

            btnProceed.setOnClickListener {
                viewModel.continueClicked(etEmail.text.toString())
            }
            // Only the text watcher below can turn the button on.
            btnProceed.enable(false)

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val input = s.toString()
                    btnProceed.enable(Patterns.EMAIL_ADDRESS.matcher(input).matches())
                }
            })

            // Needed for links in the policy text to respond to taps.
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * The caller listens with this request key and reads KEY_SUCCESS from the result bundle.
         */
        const val RK_SUBSCRIPTION = "rk_subscription"
        const val KEY_SUCCESS = "success"
    }
}
