/*
 * Feeds a home-content request into ProductsListViewModel: each emission hides loading, stores
 * only the brand recommendation blocks when the request succeeded, and then hands the listing
 * captured at construction back for processing.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.HomeContentDom

import kotlinx.coroutines.flow.FlowCollector

internal class BrandRecommendationsCollector<T : Any> constructor(
    private val productsListViewModel: ProductsListViewModel,
    private val listing: CatalogListingDom,
) : FlowCollector<Result<ArrayList<HomeContentDom>>> {
    override suspend fun emit(result: Result<ArrayList<HomeContentDom>>) {
        productsListViewModel.hideLoading()
        if (result.isSuccess()) {
            val items = result.asSuccess().value.filterIsInstance<BrandRecommendationsContentDom>()
            productsListViewModel.setBrandRecommendations(items)
        }
        // This runs on failure too, so the listing still renders, just without brand
        // recommendations.
        productsListViewModel.processListingResult(listing, null)
    }
}
