package com.pelsavia.app.view.cart

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner from the given producer
internal class CartOwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * No caching here; each invoke asks the wrapped producer again.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
