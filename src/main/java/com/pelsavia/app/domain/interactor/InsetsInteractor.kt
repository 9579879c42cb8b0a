/*
 * Singleton that shares the latest bottom inset as a state flow starting at 0. Updates are emitted
 * from a coroutine scope that exists only between lifecycle create and destroy events, so the
 * interactor must be registered as an observer and have received ON_CREATE before
 * updateBottomInsets runs, or the lateinit scope throws.
 */
package com.pelsavia.app.domain.interactor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
class InsetsInteractor @Inject constructor() : LifecycleObserver {

    private val _bottomInsetsMutableFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    val bottomInsetsFlow: Flow<Int> = _bottomInsetsMutableFlow

    private lateinit var scope: CoroutineScope

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createCoroutineScope() {
        scope = MainScope()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeCoroutineScope() {
        // cancel ends the whole scope, so launches after this do not run until a new ON_CREATE
        // replaces it.
        scope.cancel()
    }

    fun updateBottomInsets(insets: Int) {
        scope.launch {
            _bottomInsetsMutableFlow.emit(insets)
        }
    }

}
