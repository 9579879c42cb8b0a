/*
 * Wraps the view model's closeCountDownBanner call as a no-argument callback that the banner can
 * invoke.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.viewmodel.products.ProductsListViewModel

class CloseCountDownBannerAction(private val viewModel: ProductsListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeCountDownBanner()
    }
}
