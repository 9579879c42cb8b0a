/*
 * Starts a home page load by showing the loading indicator unless this is a refresh. It then
 * collects the content-block use case for type Home with a LoadHomePageCollector, and invoke
 * suspends until that flow completes.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.models.home.ContentBlocksType

internal class LoadHomePageAction(
    private val isRefresh: Boolean,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        // A refresh skips showLoading, so only a first load shows the indicator here.
        if (!isRefresh) viewModel.showLoading()
        // Loads the current viewModel.page and passes isRefresh on to LoadHomePageCollector.
        return viewModel.getContentBlocksUseCase.invoke(
            params = GetContentBlocksUseCase.Companion.Params(
                type = ContentBlocksType.Home,
                page = viewModel.page
            )
        ).collect(LoadHomePageCollector(viewModel, viewModel, isRefresh))
    }
}
