/*
 * View model that only forwards a show-or-hide flag for the bottom navigation bar to
 * BottomNavBarInteractor.updateNavBarVisibility.
 */
package com.pelsavia.app.viewmodel.map

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class ChosenShopsViewModel@Inject constructor(
    private var navBarInteractor: BottomNavBarInteractor,
) : BaseViewModel() {

    fun showOrHideBottomBar(show: Boolean) =
        navBarInteractor.updateNavBarVisibility(show)
}
