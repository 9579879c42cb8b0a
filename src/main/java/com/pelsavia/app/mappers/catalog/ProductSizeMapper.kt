/*
 * Turns a possibly null size response into a non-null ProductSizeDom. Size and height values go
 * through their injected mappers one element at a time, blocks are copied field by field, and each
 * missing field falls back to a fixed default.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.remote.models.responses.products.ProductSizeResponse
import javax.inject.Inject

class ProductSizeMapper @Inject constructor(
  private val sizeValueMapper: SizeValueMapper,
  private val heightValueMapper: HeightValueMapper,
) : Mapper<ProductSizeResponse?, ProductSizeDom> {

  /**
   * A null src still yields an object: id "0", empty lists and strings, count 0, every flag false
   * and badgeIcon null.
   */
  override fun map(src: ProductSizeResponse?): ProductSizeDom {
    return ProductSizeDom(
      id = src?.id ?: "0",
      sizeValues = src?.sizeValues
        ?.map { sizeValueMapper.map(it) }
        .orEmpty(),
      outOfStock = src?.outOfStock ?: false,
      productCode = src?.productCode.orEmpty(),
      heightValues = src?.heightValues
        ?.map { heightValueMapper.map(it) }
        .orEmpty(),
      insole = src?.insole.orEmpty(),
      count = src?.count ?: 0,
      disable = src?.disable ?: false,
      offline = src?.offline ?: false,
      online = src?.online ?: false,
      availableToOrder = src?.availableToOrder ?: false,
      badgeIcon = src?.badgeIcon,
      blocks = src?.blocks
        ?.map { ProductSizeDom.BlockDom(it.type, it.title, it.message) }
        .orEmpty(),
    )
  }
}
