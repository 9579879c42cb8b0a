/*
 * A shared, stateless callback that does nothing when invoked.
 */
package com.pelsavia.app.electronicGiftCards

internal object ScrollableNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
