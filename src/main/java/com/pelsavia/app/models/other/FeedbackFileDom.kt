/*
 * Tracks one attached file, where loading starts true and id stays null until assigned.
 */
package com.pelsavia.app.models.other

data class FeedbackFileDom(
    var name: String? = null,
    var path: String? = null,
    var loading: Boolean = true,
    var id: Int? = null,
)
