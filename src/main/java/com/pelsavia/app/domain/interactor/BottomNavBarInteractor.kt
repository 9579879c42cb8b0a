/*
 * Singleton that holds bottom navigation state shared across screens: bar visibility, a pair of
 * counts, and the selected item. Visibility is a replay-one shared flow, counts are a state flow
 * written from coroutines on a main scope, and selection is LiveData set directly. On a lifecycle
 * destroy event, pending count emissions are cancelled but the scope itself stays active, so later
 * calls still launch.
 */
package com.pelsavia.app.domain.interactor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.pelsavia.app.models.navigation.NavItem

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

@Singleton
class BottomNavBarInteractor @Inject constructor() : LifecycleObserver {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and each new value replaces
     * the last.
     */
    private val _showBottomNavBarMutableFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A state flow skips a pair equal to the current one, so repeating identical counts reaches no
     * collector.
     */
    private val _countProductsCartMutableFlow: MutableStateFlow<Pair<Int?, Int?>> =
        MutableStateFlow(Pair(0, 0))

    private val _selectedNavItemMutableFlow: MutableLiveData<NavItem> = MutableLiveData(NavItem.HOME)

    val showBottomNavBarFlow: Flow<Boolean> = _showBottomNavBarMutableFlow
    val countProductsCartFlow: Flow<Pair<Int?, Int?>> = _countProductsCartMutableFlow
    val selectedNavItemFlow: LiveData<NavItem> = _selectedNavItemMutableFlow

    private var scope = MainScope()

    init {
        // Seeds the replay cache so the first collector sees a visible bar before any update.
        _showBottomNavBarMutableFlow.tryEmit(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeCoroutineScope() {
        scope.coroutineContext.cancelChildren()
    }


    fun selectNavBarItem(item: NavItem) {
        _selectedNavItemMutableFlow.value = item
    }

    /**
     * Both counts default to null, so a call with one argument publishes null for the other
     * instead of keeping its old value.
     */
    fun setCountForProductsAndFavorites(productsCount: Int? = null, favoritesCount: Int? = null) {
        scope.launch {
            _countProductsCartMutableFlow.emit(productsCount to favoritesCount)
        }
    }

    fun updateNavBarVisibility(visible: Boolean) {
        _showBottomNavBarMutableFlow.tryEmit(visible)
    }

}
