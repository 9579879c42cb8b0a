/*
 * Collects store-list results for the map screen and applies them to the shared
 * PickPointMapViewModel. A success hides loading and replaces availableStores with the received
 * list, using an empty list for Empty. It then passes that list to proceedFilters, waits one
 * second and calls setupScreenForFilters. Error messages attached to a non-empty success are shown
 * as top alerts. A failure hides loading and goes to processError.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PickPointMapClustersCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: PickPointMapViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        when {
            result.isSuccess -> {
                baseViewModel.hideLoading()

                when (val success = result.asSuccess()) {
                    is Result.Success.Empty -> {
                        // Empty is handled as an empty list, so the same clear, addAll and
                        // proceedFilters steps run and stores from an earlier emission are
                        // dropped.
                        val stores = emptyList<Nothing>()
                        viewModel.availableStores.clear()
                        viewModel.availableStores.addAll(stores)
                        viewModel.proceedFilters(stores)

                        // Show empty content
                        delay(1000L)
                        viewModel.setupScreenForFilters()
                    }

                    else -> {
                        // A success can still carry messages. Only an ErrorMessagesDom state is
                        // analysed, and an alert is emitted only when the analysis returns
                        // non-null.
                        success.messages?.let { messages ->
                            if (messages.state is ErrorMessagesDom) {
                                baseViewModel.messageErrorAnalysis(messages.state as ErrorMessagesDom)
                                    ?.let {
                                        baseViewModel.alertsTopSharedFlow.emit(it)
                                    }
                            }
                        }
                        // Only the List type is checked at runtime here; the element type is not.
                        @Suppress("UNCHECKED_CAST")
                        val stores = success.value as List<Nothing>
                        // Clearing first makes availableStores hold exactly this emission's stores
                        // instead of adding to earlier ones.
                        viewModel.availableStores.clear()
                        viewModel.availableStores.addAll(stores)
                        viewModel.proceedFilters(stores)

                        // Show default screen as stores is not empty
                        delay(1000L)

                        // Because emit suspends during the delay, the next result is not collected
                        // until this call has run.
                        viewModel.setupScreenForFilters()
                    }
                }
            }

            else -> {
                // Loading is hidden on this branch as well, so a failure does not leave the
                // indicator showing.
                baseViewModel.hideLoading()
                baseViewModel.processError(result.asFailure())
            }
        }
    }
}
