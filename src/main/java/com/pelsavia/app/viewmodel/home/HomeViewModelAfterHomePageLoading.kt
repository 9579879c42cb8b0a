/*
 * Completes a loaded home page by sending analytics for product rows, updating the paging flags,
 * merging the rows and functional blocks into the view model's lists, rebuilding the screen and
 * showing the first countdown banner.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import kotlinx.coroutines.flow.collect

internal suspend fun HomeViewModel.runAfterHomePageLoading(
    isRefresh: Boolean,
    homeContent: ArrayList<HomeContentDom>,
    fbs: List<FunctionalBlockDom>?
) {
    if (!isRefresh) showLoading()

    homeContent.forEach {
        if(it is ProductContentDom){
            lgAnalytics.showingListingScreen(
                it.content.productLightResponses,
                "Main"
            )
            if (it.content.type == "popular") {
                // collect() with no collector runs the event flow to its end, so each popular row
                // suspends this function until that flow finishes.
                sendRetailRocketEventUseCase.invoke("HOME_POPULAR", "viewRecommendation").collect()
            }
        }
    }
    // A page with fewer than 10 rows is the last one
    if (homeContent.size < 10) isLastPage = true
    isLoading = false
    // Page 1 starts both lists afresh, and any later page appends to what earlier pages added.
    if (page == 1) {
        blocks.clear()
        functionalBlocks.clear()
    }
    blocks.addAll(homeContent)
    fbs?.let { functionalBlocks.addAll(it) }
    startHomeConstructor()
    showCountDownBanner(homeContent.filterIsInstance<CountdownBannerDom>().firstOrNull())
    if (isRefresh) {
        hideRefresh()
    } else {
        hideLoading()
    }
}
