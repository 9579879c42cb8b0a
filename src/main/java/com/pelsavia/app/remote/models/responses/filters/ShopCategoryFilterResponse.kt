/*
 * Shop filter variant of CategoryFilterResponse with a single ShopContentResponse as its content.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.filters.content.ShopContentResponse

class ShopCategoryFilterResponse(
    val content: ShopContentResponse
) : CategoryFilterResponse()
