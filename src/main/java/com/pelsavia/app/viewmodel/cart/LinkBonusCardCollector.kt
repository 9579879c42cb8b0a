/*
 * Handles the result of linking a bonus card to the user. Every result first hides the loading
 * indicator, and failures go to the base view model's error processing. Any success, empty or not,
 * reloads the page and then shows the card-added alert. A non-empty success first turns any server
 * error message into a top alert, so the alert and the page reload can both follow.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector result the link bonus card to user
 * @param baseViewModel Base class
 * @param viewModel CartViewModel
 * @param T result value type
 */
class LinkBonusCardCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: CartViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        when (result) {
            is Result.Failure<*> -> {
                baseViewModel.hideLoading()
                baseViewModel.processError(result.asFailure())
            }

            is Result.Success -> {
                baseViewModel.hideLoading()
                when (result.asSuccess()) {
                    is Result.Success.Empty -> {
                        // The page is reloaded before the card-added alert is raised, and the
                        // other success branch keeps the same order.
                        viewModel.loadPage()
                        viewModel.createAlertParamsCardAdded()
                    }

                    else -> {
                        result.asSuccess()?.messages?.run {
                            if (state is ErrorMessagesDom) {
                                // A null result from messageErrorAnalysis emits nothing, and the
                                // reload and card-added alert below still run.
                                baseViewModel.messageErrorAnalysis((state as ErrorMessagesDom))?.let {
                                    baseViewModel.alertsTopSharedFlow.emit(
                                        it
                                    )
                                }
                            }
                        }

                        result.asSuccess().value as AuthBonusCardDom
                        viewModel.loadPage()
                        viewModel.createAlertParamsCardAdded()
                    }
                }
            }
        }
    }
}
