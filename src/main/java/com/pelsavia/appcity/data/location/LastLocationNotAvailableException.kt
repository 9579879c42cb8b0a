package com.pelsavia.appcity.data.location

/**
 * Thrown when no last known location is available.
 */
object LastLocationNotAvailableException : NullPointerException()
