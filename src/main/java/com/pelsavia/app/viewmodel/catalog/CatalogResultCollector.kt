/*
 * Routes each catalog Result from a flow into the view models: failures go to processError, and
 * successes become catalog items. Both branches call hideLoading first. If a success carries an
 * ErrorMessagesDom message and messageErrorAnalysis returns an alert, that alert is emitted on
 * alertsTopSharedFlow before the catalog is built. Building runs inside launchMain, through
 * switchBrandToLastSlot, then prepareCatalogItems, then loadContentBlocksAndEmitItems.
 */
package com.pelsavia.app.viewmodel.catalog

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class CatalogResultCollector<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: RootCatalogViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        } else {
            baseModel.hideLoading()
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no catalog value; an empty catalog is shown
                val catalogData = RootCatalogDom.empty()
                viewModel.launchMain {
                    viewModel.loadContentBlocksAndEmitItems(
                        viewModel.prepareCatalogItems(viewModel.switchBrandToLastSlot(catalogData))
                    )
                }
            } else {
                val success = value.asSuccess()
                success.messages?.let { message ->
                    (message.state as? ErrorMessagesDom)?.let {
                        baseModel.messageErrorAnalysis(it)?.let {
                            baseModel.alertsTopSharedFlow.emit(it)
                        }
                    }
                }
                // The value is cast whatever T is, so a value that is not a RootCatalogDom throws
                // ClassCastException here.
                val catalogData = success.value as RootCatalogDom
                viewModel.launchMain {
                    viewModel.loadContentBlocksAndEmitItems(
                        viewModel.prepareCatalogItems(viewModel.switchBrandToLastSlot(catalogData))
                    )
                }
            }
        }
    }
}
