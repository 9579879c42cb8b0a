/*
 * Forwards a deeplink and its optional Bundle to sendDeeplink, passed as deeplinkListener.
 */
package com.pelsavia.app.viewmodel.cart

import android.os.Bundle

internal class SendDeeplinkFunction(
    private val receiver: CartViewModel
) : Function2<String, Bundle?, Unit> {
    override fun invoke(deeplink: String, bundle: Bundle?) { receiver.sendDeeplink(deeplink, bundle) }
}
