/*
 * Mutable review with an optional score and comment, both null unless set.
 */
package com.pelsavia.app.models.other

data class ReviewDom(
    var score: Int? = null,
    var comment: String? = null
)
