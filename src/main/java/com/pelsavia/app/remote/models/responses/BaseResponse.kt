/*
 * Wraps a typed payload with optional error messages and string debug entries.
 */
package com.pelsavia.app.remote.models.responses

import com.pelsavia.app.remote.models.responses.error.ErrorMessages

data class BaseResponse<out R>(
    val response: R?,
    val message: List<ErrorMessages>?,
    val debug: Map<String, String>?
)
