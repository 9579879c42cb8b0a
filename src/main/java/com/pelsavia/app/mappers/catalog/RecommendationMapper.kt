/*
 * Turns a possibly null recommendation response into a non-null ProductRecommendationDom whose one
 * ContentDom comes from the nested content response. Category and product lists go to injected
 * mappers, and missing strings, flags and lists become empty or false.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.products.ContentDom
import com.pelsavia.app.models.products.ProductRecommendationDom
import com.pelsavia.app.remote.models.responses.products.RecommendationResponse
import javax.inject.Inject

class RecommendationMapper @Inject constructor(
  private val contentCategoryMapper: ContentCategoryMapper,
  private val productLightMapper: ProductLightMapper,
) : Mapper<RecommendationResponse?, ProductRecommendationDom> {

  /**
   * The category list is handed to contentCategoryMapper whole, even when null, and a null result
   * becomes an empty list. Products are mapped one by one, and a null product list never reaches
   * productLightMapper.
   */
  override fun map(src: RecommendationResponse?): ProductRecommendationDom {
    return ProductRecommendationDom(
      type = src?.type.orEmpty(),
      content = ContentDom(
        type = src?.contentResponse?.type.orEmpty(),
        name = src?.contentResponse?.name.orEmpty(),
        expandable = src?.contentResponse?.expandable ?: false,
        contentCategoryResponses = contentCategoryMapper.map(src?.contentResponse?.contentCategoryResponses)
          ?: emptyList(),
        productLightResponses = src?.contentResponse?.productLightItemResponses
          ?.map { productLightMapper.map(it) }
          ?: emptyList(),
        deeplink = src?.contentResponse?.deeplink.orEmpty(),
        lastCellTitle = src?.contentResponse?.lastCellTitle.orEmpty(),
      ),
    )
  }
}
