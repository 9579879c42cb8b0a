/*
 * Shows a not-found state for q with optional data, or hides it.
 */
package com.pelsavia.app.models.events

sealed class NotFoundEvent {
    data class ShowNotFound(
        val q: String,
        val data: Any? = null
    ) : NotFoundEvent()
    object HideNotFound : NotFoundEvent()
}
