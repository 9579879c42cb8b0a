/*
 * Navigation commands: a move to an untyped direction with optional extras, or a pop.
 */
package com.pelsavia.app.models.events

sealed class NavigationEvent {
    data class Navigate(val direction: Any, val extras: Any? = null) : NavigationEvent()
    object NeedPopEvent : NavigationEvent()
}
