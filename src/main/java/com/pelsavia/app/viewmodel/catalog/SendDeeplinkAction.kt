/*
 * Callback that passes a deeplink string and an optional Bundle to the view model's sendDeeplink.
 */
package com.pelsavia.app.viewmodel.catalog

import android.os.Bundle

internal class SendDeeplinkAction(
    private val viewModel: RootCatalogViewModel
) : (String, Bundle?) -> Unit {
    override fun invoke(deeplink: String, bundle: Bundle?) = viewModel.sendDeeplink(deeplink, bundle)
}
