/*
 * Wraps ProductDetailsViewModel.sendDeeplink as a function taking a deeplink string and an
 * optional Bundle.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle

internal class SendDeeplinkReference(private val receiver: ProductDetailsViewModel) : Function2<String, Bundle?, Unit> {

    override fun invoke(deeplink: String, bundle: Bundle?) {
        receiver.sendDeeplink(deeplink, bundle)
    }
}
