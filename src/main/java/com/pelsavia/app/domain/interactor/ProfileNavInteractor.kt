/*
 * Singleton that publishes a chosen profile navigation item through LiveData and then resets it to
 * None, so the value acts like a one-shot signal.
 */
package com.pelsavia.app.domain.interactor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.pelsavia.app.models.navigation.NavItemProfile

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

@Singleton
class ProfileNavInteractor @Inject constructor() : LifecycleObserver {

    /**
     * Holds None whenever no selection is being dispatched.
     */
    private val _selectedNavItemMutableFlow: MutableLiveData<NavItemProfile> =
        MutableLiveData(NavItemProfile.None)

    val selectedNavItemFlow: LiveData<NavItemProfile> = _selectedNavItemMutableFlow

    private var scope = MainScope()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeCoroutineScope() {
        scope.coroutineContext.cancelChildren()
    }

    fun selectNavBarItem(item: NavItemProfile) {
        // setValue must run on the main thread and notifies active observers at once, so they see
        // the item before the reset below; inactive observers later receive only None.
        _selectedNavItemMutableFlow.value = item
        // Reset the selection right after publishing the item
        _selectedNavItemMutableFlow.value = NavItemProfile.None
    }

}
