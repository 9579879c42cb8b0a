/*
 * Error response fields, all nullable, with an optional list of DetailsError.
 */
package com.pelsavia.app.remote.models.responses.error

data class ErrorMessages(
    val code: String?,
    val type: String?,
    val title: String?,
    val text: String?,
    val subtitle: String?,
    val description: String?,
    val code_description: String?,
    val details: List<DetailsError>?
) {
    companion object {
        /**
         * One shared instance whose every field is null.
         */
        val empty = ErrorMessages(null, null, null, null, null, null, null, null)
    }
}
