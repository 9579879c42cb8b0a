/*
 * View-layer events: a generic data wrapper plus nested refresh and loading signals.
 */
package com.pelsavia.app.models.events

sealed class ViewEvent {
    data class Data<T>(val data: T) : ViewEvent()

    /**
     * Refresh and Loading do not extend ViewEvent, so they form separate hierarchies.
     */
    sealed class Refresh {
        object HideLoading : Refresh()
    }

    sealed class Loading {
        object ShowLoading : Loading()
        object HideLoading : Loading()
        object InitialEvent : Loading()
    }
}
