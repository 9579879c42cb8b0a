/*
 * Hosts a payment page in a WebView, reports the outcome to the previous screen as a fragment
 * result under WEB_VIEW_KEY, and then pops itself. onPageStarted decides the outcome by matching
 * the loading URL against success and fail markers. The back button and the fail button report
 * failure, and the success button reports success. For the "sbp" payment type, the merchant link
 * is also handed once to an external app. The WebViewClient callback and the fragment share
 * flagToBack and sbpAppLaunched, so each of these actions happens only once per fragment instance.
 */
package com.pelsavia.app.view.web_view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentWebViewBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_web_view) {
    private val viewBinding by viewBinding(FragmentWebViewBinding::bind)
    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor
    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Set when the first success or fail URL is seen, so later page starts, such as redirects
     * through the same URL, produce no second result and no second pop.
     */
    var flagToBack: Boolean = false
    /**
     * Limits the external-app launch to the first page start instead of repeating it on every
     * redirect.
     */
    private var sbpAppLaunched: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback goes away with the view. Back always
        // counts as a failure rather than plain navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnFail()
                }
            }
        )
        viewBinding.fail.setDebouncedClickListener { returnFail() }
        viewBinding.success.setDebouncedClickListener { returnSuccess() }
        viewBinding.closeIcon.setOnClickListener {
            // Restores the bottom bar before leaving. The close path sends no fragment result at
            // all.
            navBarInteractor.updateNavBarVisibility(true)
            findNavController().apply {
                // Go back if the previous screen already shows orders, otherwise open the order history
                val previousDestinationId = previousBackStackEntry?.destination?.id
                val isFromHistory =
                    previousDestinationId == R.id.ordersHistoryFragment
                val isFromOrderDetails =
                    previousDestinationId == R.id.orderDetailedFragment
                if (isFromHistory || isFromOrderDetails) {
                    toBack()
                } else {
                    // popUpTo webViewFragment inclusive removes this screen from the stack, so
                    // going back from history does not return to the payment page.
                    navigate(
                        WebViewFragmentDirections.actionWebViewFragmentToOrdersHistoryFragment(),
                        NavOptions.Builder()
                            .setPopUpTo(R.id.webViewFragment, true)
                            .build()
                    )
                }
            }
        }

        viewBinding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    url?.let { newUrl ->
                        if (args.param.paymentType == "sbp") {
                            // SBP payments are handed over to an external app via the merchant link
                            if (!sbpAppLaunched) {
                                sbpAppLaunched = true
                                val payUri = Uri.parse(args.param.merchant)
                                try {
                                    startActivity(Intent(Intent.ACTION_VIEW, payUri))
                                } catch (e: ActivityNotFoundException) {
                                    // No app can open the link; the payment continues in the web view
                                }
                            }
                            when {
                                // Success is checked before fail, so a URL containing both markers
                                // counts as success. Here the URL must contain the full marker
                                // address, whereas other payment types match the bare word
                                // anywhere.
                                newUrl.contains("https://store.example/successUrl") && !flagToBack -> {
                                    flagToBack = true
                                    returnSuccess()
                                }
                                newUrl.contains("https://store.example/failUrl") && !flagToBack -> {
                                    flagToBack = true
                                    returnFail()
                                }
                            }
                        } else {
                            when {
                                // Plain substring match: a URL that only carries "successUrl" in a
                                // query parameter or path segment also triggers success.
                                newUrl.contains("successUrl") && !flagToBack -> {
                                    flagToBack = true
                                    returnSuccess()
                                }

                                newUrl.contains("failUrl") && !flagToBack -> {
                                    flagToBack = true
                                    returnFail()
                                }
                            }
                        }
                    }
                }
            }
            // The merchant value serves both as the page loaded here and as the link passed to the
            // external app for SBP.
            loadUrl(args.param.merchant)
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
        }
    }

    /**
     * Always pops, but reports failure only when isOrder is true; otherwise the previous screen
     * receives no result.
     */
    private fun returnFail() {
        if (args.isOrder) {
            setFragmentResult(
                WEB_VIEW_KEY,
                bundleOf(
                    FAIL to WebViewArgs(orderOrMerchant())
                )
            )
        }
        toBack()
    }

    /**
     * Unlike returnFail, always sets the result, whatever isOrder is.
     */
    private fun returnSuccess() {
        setFragmentResult(
            WEB_VIEW_KEY,
            bundleOf(
                SUCCESS to WebViewArgs(orderOrMerchant())
            )
        )
        toBack()
    }

    private fun toBack() {
        findNavController().popBackStack()
    }

    /**
     * Falls back to merchant when orderNumber is null, empty or blank. For example, orderNumber "
     * " yields merchant, while "A1" yields "A1".
     */
    private fun orderOrMerchant() =
        args.param.orderNumber?.takeIf { it.isNotBlank() } ?: args.param.merchant

    companion object {
        /**
         * SUCCESS and FAIL are keys inside the result bundle, and only one is set per result, so
         * the key present tells the outcome.
         */
        const val WEB_VIEW_KEY = "WEB_VIEW_KEY "
        const val SUCCESS = "successUrl"
        const val FAIL = "failUrl"
    }
}
