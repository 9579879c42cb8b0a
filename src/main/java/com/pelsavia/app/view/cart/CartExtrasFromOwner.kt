package com.pelsavia.app.view.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Extras producer for viewModels: the given producer's extras if any,
// otherwise the owner's default extras, otherwise empty extras.
internal class CartExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * When the producer supplies extras, ownerDelegate is never read, so the owner stays
     * unresolved.
     */
    override fun invoke(): CreationExtras {
        // Extras from the producer take precedence.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's defaults when it provides them
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners lacking defaults yield CreationExtras.Empty rather than null.
            CreationExtras.Empty
        }
    }
}
