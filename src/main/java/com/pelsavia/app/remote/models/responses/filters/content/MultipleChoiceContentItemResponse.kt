/*
 * One option of a multiple-choice filter; each field may be null.
 */
package com.pelsavia.app.remote.models.responses.filters.content

class MultipleChoiceContentItemResponse(
    val id: String?,
    val title: String?,
    val count: Int?,
    val disable: Boolean?
)
