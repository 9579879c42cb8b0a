/*
 * Passes bottom bar visibility to BottomNavBarInteractor and reports each opened promotion URL to
 * LgAnalytics.
 */
package com.pelsavia.app.viewmodel.promotion_web_view

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class PromotionWebViewViewModel @Inject constructor(
    private var navBarInteractor: BottomNavBarInteractor,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {
    fun showOrHideBottomBar(show: Boolean) {
        navBarInteractor.updateNavBarVisibility(show)
    }

    /**
     * A null url sends no event; any non-null url, even an empty one, is reported.
     */
    fun sendPromotionWebViewOpenedAnalyticsEvent(url: String?) {
        url?.let { lgAnalytics.promotionWebViewOpened(it) }
    }
}
