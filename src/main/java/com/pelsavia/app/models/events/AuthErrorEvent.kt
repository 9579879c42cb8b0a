/*
 * Sealed event type whose only case is a single object signalling an authentication failure.
 */
package com.pelsavia.app.models.events

sealed class AuthErrorEvent {
    object SomethingGoingWrong: AuthErrorEvent()
}
