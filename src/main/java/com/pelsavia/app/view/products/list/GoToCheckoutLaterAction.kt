package com.pelsavia.app.view.products.list

/**
 * Shared, stateless alert action. Dismissing the alert is the only effect.
 */
internal object GoToCheckoutLaterAction : () -> Unit {
    override fun invoke() {
        // Closing the alert is all that is needed here.
    }
}
