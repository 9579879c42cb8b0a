package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData [Observer]; observers wrapping the same lambda are equal.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped lambda, so a new wrapper around the same lambda
     * matches the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
