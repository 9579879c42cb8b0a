/*
 * Process-wide singleton that broadcasts authentication failure events to every current collector
 * of events.
 */
package com.pelsavia.app.models.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AuthErrorEventBus {
    private val _events = MutableSharedFlow<AuthErrorEvent.SomethingGoingWrong>()
    val events: SharedFlow<AuthErrorEvent.SomethingGoingWrong> = _events.asSharedFlow()

    /**
     * With no replay and no buffer, emit suspends until each active collector takes the event, and
     * the event is dropped when nobody collects.
     */
    suspend fun postEvent(event: AuthErrorEvent.SomethingGoingWrong) {
        _events.emit(event)
    }
}
