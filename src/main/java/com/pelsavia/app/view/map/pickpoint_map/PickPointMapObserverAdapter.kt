/*
 * Wraps a function as a lifecycle Observer that passes each changed value to that function.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PickPointMapObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash code depend only on the wrapped function. As a result, two adapters
     * around the same function compare equal as observers.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
