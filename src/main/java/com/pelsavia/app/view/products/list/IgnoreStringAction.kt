package com.pelsavia.app.view.products.list

/**
 * Shared callback that discards the string it receives.
 */
private object IgnoreStringAction : (String) -> Unit {
    override fun invoke(p1: String) {
        // The value is not used.
    }
}
