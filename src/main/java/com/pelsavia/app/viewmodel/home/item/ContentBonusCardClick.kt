/*
 * Wraps a required callback so that each invocation calls it once.
 */
package com.pelsavia.app.viewmodel.home.item

class ContentBonusCardClick(private val onClickToBonusCard: (() -> Unit)): (() -> Unit) {
    override fun invoke() {
        onClickToBonusCard.invoke()
    }
}
