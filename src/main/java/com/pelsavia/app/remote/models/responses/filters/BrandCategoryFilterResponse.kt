/*
 * Brand filter variant of CategoryFilterResponse, carrying its options as BrandResponse items.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.brands.BrandResponse

class BrandCategoryFilterResponse(
    val content: List<BrandResponse>
) : CategoryFilterResponse()
