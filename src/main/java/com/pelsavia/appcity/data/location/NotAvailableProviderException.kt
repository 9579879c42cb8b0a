package com.pelsavia.appcity.data.location

/**
 * Thrown when the location provider is not available.
 */
object NotAvailableProviderException : IllegalStateException()
