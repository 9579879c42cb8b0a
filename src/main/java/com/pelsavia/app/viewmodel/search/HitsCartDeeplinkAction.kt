/*
 * Click action that casts its content to HitsCartContentDom and sends that content's deeplink to
 * the view model, doing nothing when the deeplink is null.
 */
package com.pelsavia.app.viewmodel.search

import com.pelsavia.app.models.home.content.HitsCartContentDom
import com.pelsavia.app.models.home.content.HomeContentDom

class HitsCartDeeplinkAction(
    private val dom: HomeContentDom,
    private val viewModel: SearchProductsViewModel,
) : (() -> Unit) {

    override fun invoke() {
        (dom as HitsCartContentDom).content.deeplink?.let {
            viewModel.sendDeeplink(it)
        }
    }
}
