package com.pelsavia.app.viewmodel.catalog

import android.os.Bundle

/**
 * Forwards the deeplink string and optional bundle unchanged to sendDeeplink.
 */
internal class SendDeeplinkAction(
    private val viewModel: RootCatalogViewModel
) : (String, Bundle?) -> Unit {
    override fun invoke(p1: String, p2: Bundle?) = viewModel.sendDeeplink(p1, p2)
}
