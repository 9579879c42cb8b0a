/*
 * Wraps a ProductsListViewModel as a one-argument function reference to its clickCountDownBanner
 * method, so banner clicks can be forwarded as a callback.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClickCountDownBannerReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductsListViewModel::class.java,
        "clickCountDownBanner",
        "clickCountDownBanner(Lcom/pelsavia/app/custom/countdownbanner/CountDownBannerItem;)V",
        0
    ),
    Function1<CountDownBannerItem, Any?>
{
    /**
     * A receiver that is not a ProductsListViewModel throws ClassCastException here on invoke, not
     * at construction.
     */
    override fun invoke(banner: CountDownBannerItem) {
        (receiver as ProductsListViewModel).clickCountDownBanner(banner)
    }
}
