package com.pelsavia.app.remote.models.responses.filters

/**
 * Base of the filter subtypes, chosen by the "type" key (see NetworkModule); an unknown type reads
 * as this class itself. id and title may be absent.
 */
open class CategoryFilterResponse(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
)
