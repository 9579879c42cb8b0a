/*
 * Click action that casts its content to InterestingContentDom and sends that content's deeplink
 * to the view model; a null deeplink sends nothing.
 */
package com.pelsavia.app.viewmodel.search

import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.InterestingContentDom

class InterestingDeeplinkAction(
    private val dom: HomeContentDom,
    private val viewModel: SearchProductsViewModel,
) : (() -> Unit) {

    override fun invoke() {
        (dom as InterestingContentDom).content.deeplink?.let {
            viewModel.sendDeeplink(it)
        }
    }
}
