/*
 * Requests the next page of products from the view model whenever the base infinite-scroll
 * listener calls onLoadMore.
 */
package com.pelsavia.app.view.products.list

import androidx.recyclerview.widget.GridLayoutManager

import com.pelsavia.app.utils.scrolllistener.InfiniteScrollListener

class ProductsInfiniteScrollListener(
    private val fragment: ProductsListFragment,
    layoutManager: GridLayoutManager
) : InfiniteScrollListener(
    layoutManager,
    1
) {
    override fun onLoadMore() {
        fragment.productsListViewModel.moreProducts()
    }
}
