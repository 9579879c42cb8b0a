/*
 * Exposes the ViewModelStore of the owner, resolving the lazy owner on the first call.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
