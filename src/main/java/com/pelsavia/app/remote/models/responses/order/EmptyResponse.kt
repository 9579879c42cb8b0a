/*
 * Gson fills its one nullable property from a JSON key literally named empty.
 */
package com.pelsavia.app.remote.models.responses.order

data class EmptyResponse(
    val empty: String?
)
