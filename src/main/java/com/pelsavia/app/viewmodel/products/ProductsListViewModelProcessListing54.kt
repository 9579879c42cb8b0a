/*
 * Binds newsClicked of a ProductsListViewModel to a one-argument string function. It differs from
 * onNewsClick in ProductsListViewModelProcessListing53, which takes nothing.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing54(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "newsClicked", "newsClicked(Ljava/lang/String;)V", 0), (String) -> Any? {
    override operator fun invoke(news: String) {
        (this.receiver as ProductsListViewModel).newsClicked(news)
    }
}
