package com.pelsavia.app.models.error

/**
 * Only details is nullable; every other field must be non-null.
 */
data class ErrorMessagesDom(
    val code: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val code_description: String,
    val details: List<DetailsError>?
) {
    /**
     * Field errors of a form response, the first description of each field; null for a message.
     */
    var errors: Map<com.pelsavia.base.NativeError, String?>? = null
        private set

    constructor(errors: Map<com.pelsavia.base.NativeError, String?>) : this("", "", "", "", "", "", null) {
        this.errors = errors
    }
}
