/*
 * Wraps a plain function as a LiveData observer whose identity is the identity of that function.
 */
package com.pelsavia.app.view.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Helper class to convert a [Function1] to an [Observer]
 */
class ObserverAdapter<T>(
  private val function: (T) -> Unit,
) : Observer<T>,
  FunctionAdapter {
  override fun onChanged(event: T) {
    function(event)
  }

  /**
   * Two adapters wrapping the same function compare equal, so removing an observer through a new
   * adapter around the same lambda matches the registered one. hashCode uses the same delegate.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
