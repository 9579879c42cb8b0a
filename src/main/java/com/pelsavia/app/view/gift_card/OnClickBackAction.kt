/*
 * Wraps a back-click lambda as a callback object that passes each call to it.
 */
package com.pelsavia.app.view.gift_card

private class OnClickBackAction(
    private val onClickBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickBack()
    }
}
