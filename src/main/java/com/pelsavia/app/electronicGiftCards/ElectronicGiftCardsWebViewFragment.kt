/*
 * Shows a payment page in a full-height dialog WebView and reports the outcome as a fragment
 * result. A WebViewClient checks each page start for success or fail URLs. A match calls
 * returnSuccess or returnFail, which post a result under "WEB_VIEW_KEY " and pop the back stack.
 * flagToBack ensures only the first match reports. For "sbp" payments, the merchant link is also
 * opened once in an external app.
 */
package com.pelsavia.app.electronicGiftCards

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentWebViewBinding
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectronicGiftCardsWebViewFragment : Hilt_ElectronicGiftCardsWebViewFragment() {

    private val args: ElectronicGiftCardsWebViewFragmentArgs by navArgs()
    private val viewBinding by viewBinding<FragmentWebViewBinding>(CreateMethod.INFLATE)
    /**
     * Set when a result is first reported, so later page starts cannot report again.
     */
    var flagToBack: Boolean = false
    /**
     * Limits the external app launch to the first page start.
     */
    private var sbpAppLaunched: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The hardware back key dismisses the dialog without posting any fragment result.
            // Other keys return false and keep their default handling.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@ElectronicGiftCardsWebViewFragment.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view. A back press
        // through the dispatcher reports failure.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnFail()
                }
            })
        viewBinding.run {
            fail.setDebouncedClickListener { returnFail() }
            success.setDebouncedClickListener { returnSuccess() }
            closeIcon.setOnClickListener {
                // Goes to orders history with "tab" set to "giftCards". It pops up to and
                // including electronic_gift_card_payment, and posts no fragment result.
                findNavController().navigate(
                    R.id.ordersHistoryFragment,
                    Bundle().apply {
                        putString("tab", "giftCards")
                    },
                    NavOptions.Builder().setPopUpTo(R.id.electronic_gift_card_payment, true).build()
                )
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (url != null) {
                        // SBP payments are completed in an external app opened via the merchant link
                        if (args.param.paymentType == "sbp") {
                            // The intent is rebuilt on every page start but started only while
                            // sbpAppLaunched is false.
                            val deepLink = Uri.parse(args.param.merchant)
                            val intent = Intent(Intent.ACTION_VIEW, deepLink)
                            if (!sbpAppLaunched) {
                                sbpAppLaunched = true
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No app can open the link; the payment continues in the web view
                                }
                            }
                            if (url.contains("https://store.example/successUrl") && !flagToBack) {
                                flagToBack = true
                                returnSuccess()
                            } else if (url.contains("https://store.example/failUrl") && !flagToBack) {
                                flagToBack = true
                                returnFail()
                            }
                        } else {
                            if (url.contains(SUCCESS_URL) && !flagToBack) {
                                flagToBack = true
                                returnSuccess()
                            }
                            // This is a separate if, but flagToBack is already true after a
                            // success. A URL containing both words therefore reports only success.
                            if (url.contains(FAIL_URL) && !flagToBack) {
                                flagToBack = true
                                returnFail()
                            }
                        }
                    }
                }
            }
            webView.loadUrl(args.param.merchant)
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptEnabled = true
            // The dialog cannot be cancelled by default, so exits go through the key listener, the
            // back callback or the buttons.
            setCancelable(false)
        }
    }

    private fun returnFail() {
        // Failure is posted only for orders; otherwise the screen just navigates back.
        if (args.isOrder) {
            setFragmentResult(
                "WEB_VIEW_KEY ",
                bundleOf(FAIL_URL to WebViewArgs(args.param.merchant))
            )
        }
        toBack()
    }

    private fun returnSuccess() {
        // Success is always posted, whatever args.isOrder is.
        setFragmentResult(
            "WEB_VIEW_KEY ",
            bundleOf(SUCCESS_URL to WebViewArgs(args.param.merchant))
        )
        toBack()
    }

    private fun toBack() {
        // Pops only this destination, unlike the close icon, which pops the whole payment graph.
        findNavController().popBackStack()
    }

    companion object {
        private const val FAIL_URL = "failUrl"
        private const val SUCCESS_URL = "successUrl"
    }
}
