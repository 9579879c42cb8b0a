/*
 * Maps a NewShopDom to its code as a stateless singleton. Its CharSequence result fits the
 * transform parameter of joinToString.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.filters.content.NewShopDom
import kotlin.jvm.internal.Lambda

internal object ProductsListViewModelUpdateFiltersShopsChosenValue : Lambda<CharSequence>(1), (NewShopDom) -> CharSequence {
    /**
     * Returns the code as is, with no trimming or null handling here.
     */
    override operator fun invoke(shop: NewShopDom): CharSequence = shop.code
}
