/*
 * Singleton bus that broadcasts network error reports to whoever is collecting events.
 */
package com.pelsavia.app.models.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object NetworkErrorEventBus {
    private val _events = MutableSharedFlow<ErrorEvent.SendErrorEvent>()
    val events: SharedFlow<ErrorEvent.SendErrorEvent> = _events.asSharedFlow()

    /**
     * The flow has no replay or buffer, so emit waits for the active collectors, and reports
     * posted while nobody collects are discarded.
     */
    suspend fun postEvent(event: ErrorEvent.SendErrorEvent) {
        _events.emit(event)
    }
}
