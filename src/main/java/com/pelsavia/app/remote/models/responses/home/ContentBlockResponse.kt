/*
 * Open base holding id and type, both defaulting to null; Gson also fills them on subclasses.
 */
package com.pelsavia.app.remote.models.responses.home

open class ContentBlockResponse(
    val id: String? = null,
    val type: String? = null,
)
