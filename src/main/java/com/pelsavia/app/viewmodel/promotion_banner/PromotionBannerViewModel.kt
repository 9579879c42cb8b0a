/*
 * Lets the promotion banner screen show or hide the bottom navigation bar by passing the flag to
 * BottomNavBarInteractor.
 */
package com.pelsavia.app.viewmodel.promotion_banner

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class PromotionBannerViewModel @Inject constructor(
    private var navBarInteractor: BottomNavBarInteractor
) : BaseViewModel() {
    fun showOrHideBottomBar(show: Boolean) {
        navBarInteractor.updateNavBarVisibility(show)
    }
}
