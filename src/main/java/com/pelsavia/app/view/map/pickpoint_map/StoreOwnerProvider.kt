/*
 * Calls the given producer on every call, so this class does not cache the owner.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
