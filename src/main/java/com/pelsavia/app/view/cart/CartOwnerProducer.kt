package com.pelsavia.app.view.cart

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner from the given producer
internal class CartOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; this class caches nothing.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
