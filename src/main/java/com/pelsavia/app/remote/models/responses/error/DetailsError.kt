/*
 * One error detail: a type plus optional ContentDetailsError, both nullable.
 */
package com.pelsavia.app.remote.models.responses.error

data class DetailsError(
    val type: String?,
    val content: ContentDetailsError?
)
