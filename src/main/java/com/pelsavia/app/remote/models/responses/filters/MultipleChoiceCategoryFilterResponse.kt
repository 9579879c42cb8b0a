/*
 * Multiple-choice filter variant of CategoryFilterResponse; its selectable options arrive as a
 * list of MultipleChoiceContentItemResponse items.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.filters.content.MultipleChoiceContentItemResponse

class MultipleChoiceCategoryFilterResponse(
    val content: List<MultipleChoiceContentItemResponse>
) : CategoryFilterResponse()
