/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields.
 */
package com.pelsavia.app.view.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer()
}
