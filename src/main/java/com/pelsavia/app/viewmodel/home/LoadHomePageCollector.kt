/*
 * Receives the results of a home-page load and sends them to the view model. Success rows, or an
 * empty list for an Empty result, go through functional-block loading for authenticated users and
 * straight to runAfterHomePageLoading for everyone else. Success messages that carry
 * ErrorMessagesDom are raised as top alerts first. Failures hide loading and go to the base view
 * model's error handling.
 */
package com.pelsavia.app.viewmodel.home

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class LoadHomePageCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val homeViewModel: HomeViewModel,
    private val isRefresh: Boolean
): FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            // Empty is tested first, so only non-empty successes reach the cast of item.value
            // below.
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty response is handled as a page without content
                val homeContent: ArrayList<HomeContentDom> = arrayListOf()
                // HomeLoadCollector receives the same homeContent list and isRefresh flag,
                // so it can finish the page.
                if (homeViewModel.userInteractor.isAuthUser()) {
                    homeViewModel.getFunctionalBlocksUseCase.invoke()
                        .collect(
                            HomeLoadCollector(
                                model = homeViewModel,
                                viewModel = homeViewModel,
                                isRefresh = isRefresh,
                                items = homeContent
                            )
                        )
                } else {
                    // Guests get no functional blocks, so fbs is null and runAfterHomePageLoading
                    // appends none.
                    homeViewModel.hideLoading()
                    homeViewModel.runAfterHomePageLoading(
                        isRefresh = isRefresh,
                        homeContent = homeContent,
                        fbs = null
                    )
                }
            } else {
                val item = value.asSuccess()
                if (item.messages?.state is ErrorMessagesDom) {
                    // An alert is emitted only when messageErrorAnalysis returns non-null, and the
                    // rows are still shown afterwards.
                    baseViewModel.messageErrorAnalysis(item.messages?.state as ErrorMessagesDom)?.let {
                        baseViewModel.alertsTopSharedFlow.emit(it)
                    }
                }
                // Only the ArrayList type is checked here because element types are erased, so a
                // wrong element type fails later, where the rows are read.
                @Suppress("UNCHECKED_CAST")
                val homeContent: ArrayList<HomeContentDom> =
                    item.value as ArrayList<HomeContentDom>

                if (homeViewModel.userInteractor.isAuthUser()) {
                    homeViewModel.getFunctionalBlocksUseCase.invoke()
                        .collect(
                            HomeLoadCollector(
                                model = homeViewModel,
                                viewModel = homeViewModel,
                                isRefresh = isRefresh,
                                items = homeContent
                            )
                        )
                } else {
                    homeViewModel.hideLoading()
                    homeViewModel.runAfterHomePageLoading(
                        isRefresh = isRefresh,
                        homeContent = homeContent,
                        fbs = null
                    )
                }
            }
        } else {
            // Failures use baseViewModel for hiding and error handling and never reach
            // runAfterHomePageLoading, so the paging flags stay as they were.
            baseViewModel.hideLoading()
            baseViewModel.processError(value.asFailure())
        }
    }
}
