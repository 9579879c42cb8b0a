/*
 * Click action that sends its content's deeplink to the view model when one is set; its content is
 * already typed, so it needs no cast.
 */
package com.pelsavia.app.viewmodel.search

import com.pelsavia.app.models.home.content.SearchProductsContentDom

class SearchProductsDeeplinkAction(
    private val dom: SearchProductsContentDom,
    private val viewModel: SearchProductsViewModel,
) : (() -> Unit) {

    override fun invoke() {
        dom.content.deeplink?.let {
            viewModel.sendDeeplink(it)
        }
    }
}
