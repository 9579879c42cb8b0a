/*
 * Logout event carrying an optional title and subtitle for the message that is shown.
 */
package com.pelsavia.app.models.events

sealed class LogoutEvent {

    data class ShowLogoutMessage(
        val title: String? = null,
        val subtitle: String? = null
    ) : LogoutEvent()

}
