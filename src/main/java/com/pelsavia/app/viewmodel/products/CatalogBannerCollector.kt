/*
 * Applies a catalog banner result to the products list. A success hides loading, then either
 * clears the banner on an Empty result or reports any attached error message through the top
 * alerts flow before storing the banner. A failure hides loading and routes the failure to
 * processError.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class CatalogBannerCollector<T : Any> constructor(
    private val baseViewModel: BaseViewModel,
    private val productsListViewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(banner: Result<T>) {
        when {
            banner.isSuccess() -> {
                baseViewModel.hideLoading()
                // Non-empty successes are cast to CatalogBannerDom, so T must be that type at
                // runtime whenever a value is present.
                when (val successBanner = banner.asSuccess()) {
                    is Result.Success.Empty -> {
                        // An Empty success carries no banner, so the banner is cleared.
                        productsListViewModel.catalogBanner = null
                    }

                    else -> {
                        // A success can still carry an error message state, and
                        // messageErrorAnalysis may return null, in which case no alert is emitted.
                        if (successBanner.messages?.state is ErrorMessagesDom) {
                            baseViewModel.messageErrorAnalysis(successBanner.messages?.state as ErrorMessagesDom)?.let {
                                baseViewModel.alertsTopSharedFlow.emit(it)
                            }
                        }
                        // Banner is only kept when it is switched on
                        productsListViewModel.catalogBanner = (successBanner.value as CatalogBannerDom).takeIf { it.isOn }
                    }
                }
            }

            else -> {
                baseViewModel.hideLoading()
                baseViewModel.processError(banner.asFailure())
            }
        }
    }
}
