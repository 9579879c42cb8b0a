/*
 * Color filter variant of CategoryFilterResponse; each option is one ColorContentItemResponse,
 * kept in response order.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.filters.content.ColorContentItemResponse

class ColorCategoryFilterResponse(
    val content: List<ColorContentItemResponse>
) : CategoryFilterResponse()
