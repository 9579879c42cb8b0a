/*
 * Shows a promotion page in a full-height dialog fragment whose WebView loads the url from the
 * navigation arguments, with the current user's id appended as a userId query parameter. On view
 * creation it hides the bottom bar through the view model, makes the dialog non-cancelable, sets
 * up the WebView and logs an open analytics event; onDestroy shows the bar again. The back key and
 * the exit icon both call dismiss. When opened with fromAuth, an auth popup is shown each time a
 * page starts loading.
 */
package com.pelsavia.app.view.promotion_web_view

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPromotionWebViewBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.viewmodel.promotion_web_view.PromotionWebViewViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromotionWebViewFragment : Hilt_PromotionWebViewFragment() {

    @Inject
    lateinit var userInteractor: UserInteractor

    private val viewModel by viewModels<PromotionWebViewViewModel>()
    private val args by navArgs<PromotionWebViewFragmentArgs>()
    private val binding: FragmentPromotionWebViewBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // isCancelable is false, so the dialog does not close on back by itself; this listener
            // consumes KEYCODE_BACK and dismisses explicitly, passing other keys on.
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        this@PromotionWebViewFragment.dismiss()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showOrHideBottomBar(false)
        isCancelable = false
        initViews()
        viewModel.sendPromotionWebViewOpenedAnalyticsEvent(args.url)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.showOrHideBottomBar(true)
    }

    private fun initViews() {
        binding.apply {
            wvPromo.apply {
                webViewClient = object : WebViewClient() {
                    // Runs for each page start, not only the first, so with fromAuth the popup can
                    // appear again on every navigation inside the WebView.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        if (args.fromAuth) {
                            showAlert(createAlertParamsAuth())
                        }
                    }

                    // Returning false lets the WebView load every navigation itself instead of
                    // handing it to another app.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean = false
                }

                settings.apply {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }

                // If getUserInfo() returns null, the string template writes the text null as the
                // userId value.
                loadUrl("${args.url}?userId=${userInteractor.getUserInfo()?.id}")
            }

            ivPromoExit.setDebouncedClickListener { dismiss() }
        }
    }

    private fun createAlertParamsAuth(): AlertParams {
        return AlertParams(
            subtitle = getString(R.string.auth_profile),
            type = AlertType.Popup
        )
    }

    companion object {
        /**
         * Same key as the url argument read by PromotionWebViewFragmentArgs.
         */
        const val URL = "url"
    }
}
