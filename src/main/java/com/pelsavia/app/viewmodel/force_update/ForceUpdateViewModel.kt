/*
 * Exposes whether the user has selected a city, asking UserInteractor again on every read instead
 * of storing the answer.
 */
package com.pelsavia.app.viewmodel.force_update

import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.base.BaseViewModel

import javax.inject.Inject

class ForceUpdateViewModel @Inject constructor(private val userInteractor: UserInteractor) :
    BaseViewModel() {

    val citySelected: Boolean
        get() = userInteractor.isUserSelectCity()
}
