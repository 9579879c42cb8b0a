/*
 * Wraps a required callback as a no-argument function that forwards each call unchanged.
 */
package com.pelsavia.app.viewmodel.home.item

class ContentActivateBonusCardClick(
    private val onClickToActivateBonusCard: (() -> Unit)
): (() -> Unit) {
    override fun invoke() {
        onClickToActivateBonusCard.invoke()
    }
}
