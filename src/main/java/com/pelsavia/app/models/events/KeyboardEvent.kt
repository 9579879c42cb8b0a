/*
 * Two singleton commands that ask for the keyboard to be shown or hidden.
 */
package com.pelsavia.app.models.events

sealed class KeyboardEvent {
    object ShowKeyboard : KeyboardEvent()
    object HideKeyboard : KeyboardEvent()
}
