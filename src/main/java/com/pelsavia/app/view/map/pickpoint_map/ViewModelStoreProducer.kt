/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is created on the first call
 * and reused afterwards.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
