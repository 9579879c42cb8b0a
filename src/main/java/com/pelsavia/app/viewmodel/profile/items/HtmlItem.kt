/*
 * Shows either a web page or an HTML fragment inside a WebView row. Every bind reconfigures the
 * WebView, then loads url when it is non-empty, otherwise html. When both are missing, nothing is
 * loaded.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemHtmlBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class HtmlItem(
    private val url: String? = null,
    private val html: String? = null
) :
    BaseBindingItem<ItemHtmlBinding>(R.layout.item_html) {

    override fun bind(viewBinding: ItemHtmlBinding, position: Int) {
        configureWebView(viewBinding.innerWebView)
        if (!url.isNullOrEmpty()) {
            viewBinding.innerWebView.loadUrl(url)
        } else if (html != null) {
            // A viewport meta tag is put before the fragment so it is laid out at device width
            // with scaling fixed at 1.0. The content is declared as UTF-8 HTML, and no base or
            // history URL is given.
            viewBinding.innerWebView.loadDataWithBaseURL(
                null,
                "<meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>$html",
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemHtmlBinding {
        return ItemHtmlBinding.bind(view)
    }

    private fun configureWebView(webView: WebView) {
        with(webView.settings) {
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = false
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                useWideViewPort = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
        }
        // With a WebViewClient set, links open inside this WebView rather than in another app. The
        // WebChromeClient handles page requests for browser UI such as JavaScript dialogs.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
    }
}
