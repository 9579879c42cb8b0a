/*
 * Size filter variant of CategoryFilterResponse, listing its options as ProductSizeResponse items.
 */
package com.pelsavia.app.remote.models.responses.filters

import com.pelsavia.app.remote.models.responses.products.ProductSizeResponse

class SizeCategoryFilterResponse(
    val content: List<ProductSizeResponse>
) : CategoryFilterResponse()
