/*
 * Two-argument callback that passes a deeplink string and a Bundle, which may be null, unchanged
 * to the view model's sendDeeplink.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle

class SendDeeplinkHandler(
    private val viewModel: ProductsListViewModel,
) : Function2<String, Bundle?, Unit> {
    override fun invoke(deeplink: String, bundle: Bundle?) {
        viewModel.sendDeeplink(deeplink, bundle)
    }
}
