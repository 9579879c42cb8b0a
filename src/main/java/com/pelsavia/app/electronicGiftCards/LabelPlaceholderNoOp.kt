package com.pelsavia.app.electronicGiftCards

internal object LabelPlaceholderNoOp : () -> Unit {
    /**
     * Placeholder handler; invoking it has no effect.
     */
    override fun invoke() = Unit
}
