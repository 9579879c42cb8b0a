/*
 * Wraps a required callback so that each invocation calls it once.
 */
package com.pelsavia.app.viewmodel.home.item

class ContentReservationsClick(private val onClickToReservations: (() -> Unit)): (() -> Unit) {
    override fun invoke() {
        onClickToReservations.invoke()
    }
}
