package com.pelsavia.app.viewmodel.cart

import android.os.Bundle

/**
 * Named Function2 that forwards a link and an optional Bundle to sendDeeplink.
 */
internal class SendDeeplinkFunction(
    private val receiver: CartViewModel
) : Function2<String, Bundle?, Unit> {
    override fun invoke(p1: String, p2: Bundle?) { receiver.sendDeeplink(p1, p2) }
}
