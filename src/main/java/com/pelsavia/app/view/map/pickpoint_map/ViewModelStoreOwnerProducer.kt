/*
 * Forwards to the wrapped owner producer and calls it again on every invocation, with no caching.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
