package com.pelsavia.app.remote.extensions

import okhttp3.Response

/**
 * Get response number in request chain. E.g., 1 - if there is no redirect, 2 - if once redirected, etc
 */
val Response.responseCount: Int
    get() = generateSequence(this) { it.priorResponse }
        .count()
