/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer wins when one is
 * given; otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty
 * when the owner offers no defaults.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = owner.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
