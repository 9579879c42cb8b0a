/*
 * Function object that forwards an address and optional Bundle unchanged to
 * viewModel.sendDeeplink.
 */
package com.pelsavia.app.viewmodel.home

import android.os.Bundle

internal class DeeplinkHandler(
    private val viewModel: HomeViewModel,
) : (String, Bundle?) -> Unit {
    override fun invoke(address: String, extraData: Bundle?) {
        viewModel.sendDeeplink(address, extraData)
    }
}
