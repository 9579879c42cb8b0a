/*
 * Pushes each emitted countdown banner value into the listing's banner view, passing a null
 * emission to setBanner unchanged.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import kotlinx.coroutines.flow.FlowCollector

class CountDownBannerCollector(private val fragment: ProductsListFragment) :
    FlowCollector<CountDownBannerItem?> {
    override suspend fun emit(value: CountDownBannerItem?) {
        fragment.listingBinding.countDownBanner.setBanner(value)
    }
}
