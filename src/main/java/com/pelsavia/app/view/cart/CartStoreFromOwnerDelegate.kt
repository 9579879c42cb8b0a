package com.pelsavia.app.view.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer for viewModels: the lazily resolved owner's ViewModelStore
internal class CartStoreFromOwnerDelegate(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Store comes from the delegate's owner, which need not be this fragment.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
