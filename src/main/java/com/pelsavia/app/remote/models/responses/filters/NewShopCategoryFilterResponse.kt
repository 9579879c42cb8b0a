/*
 * Shop filter variant of CategoryFilterResponse holding one NewShopContentResponse object rather
 * than a list.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.filters.content.NewShopContentResponse

class NewShopCategoryFilterResponse(
    val content: NewShopContentResponse
) : CategoryFilterResponse()
