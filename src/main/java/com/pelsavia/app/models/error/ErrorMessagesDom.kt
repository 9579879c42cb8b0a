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
)
