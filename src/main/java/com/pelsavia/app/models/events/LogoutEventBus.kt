/*
 * Process-wide singleton that fans logout message events out to all collectors of events.
 */
package com.pelsavia.app.models.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LogoutEventBus {
    private val _events = MutableSharedFlow<LogoutEvent.ShowLogoutMessage>()
    val events: SharedFlow<LogoutEvent.ShowLogoutMessage> = _events.asSharedFlow()

    /**
     * Suspends until current collectors receive the event, because the flow has no replay or
     * buffer, and the event is lost when none are collecting.
     */
    suspend fun postEvent(event: LogoutEvent.ShowLogoutMessage) {
        _events.emit(event)
    }
}
