/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, throwing ClassCastException for
 * other types and NullPointerException for null.
 */
package com.pelsavia.app.view.products.list

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
