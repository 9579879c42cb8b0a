/*
 * A singleton no-argument callback for the email receiver action that does nothing.
 */
package com.pelsavia.app.view.gift_card

private object EmptyEmailReceiverAction : () -> Unit {
    override fun invoke() = Unit
}
