/*
 * Range filter variant of CategoryFilterResponse; a single RangeContentResponse gives its bounds,
 * not a list.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.filters.content.RangeContentResponse

class RangeCategoryFilterResponse(
    val content: RangeContentResponse
) : CategoryFilterResponse()
