/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call if
 * nothing has read it earlier.
 */
package com.pelsavia.app.view.products.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
