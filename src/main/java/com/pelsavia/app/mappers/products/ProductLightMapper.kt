/*
 * Builds ProductLightDom objects from product list item responses. Nested parts (thumbnail, color,
 * badges, related products, brand and size) are handed to the injected mappers, and missing scalar
 * values get defaults. copy makes a new ProductLightDom from an existing one.
 */
package com.pelsavia.app.mappers.products

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.brands.BrandMapper
import com.pelsavia.app.mappers.catalog.ImageMapper
import com.pelsavia.app.mappers.catalog.ProductSizeMapper
import com.pelsavia.app.mappers.catalog.RelatedProductMapper
import com.pelsavia.app.mappers.other.ColorItemMapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductStateMessageDom
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

import javax.inject.Inject

class ProductLightMapper @Inject constructor(
    private val brandMapper: BrandMapper,
    private val imageMapper: ImageMapper,
    private val colorMapper: ColorItemMapper,
    private val badgeMapper: BadgeMapper,
    private val relatedProductMapper: RelatedProductMapper,
    private val productSizeMapper: ProductSizeMapper,
) : Mapper<ProductLightItemResponse, ProductLightDom> {

  /**
   * Defaults for missing values: id 0L, productId "0", basketId 1, price and productCode "",
   * taxPrice 0f and tax 0L. The single image URL fills all three sizes x1 to x3. An oldPrice of
   * "0" becomes null, while "120" is kept. outOfStock is true only for an explicit true. A null
   * stateMessage becomes an empty title and details.
   */
  override fun map(src: ProductLightItemResponse): ProductLightDom {
    return ProductLightDom(
      id = src.id ?: 0L,
      thumbnail = imageMapper.map(src.thumbnail),
      name = src.name,
      color = colorMapper.map(src.color),
      badges = src.badges?.map { badgeMapper.map(it) } ?: listOf(),
      inFavorites = src.inFavorites ?: false,
      image = ImageDom(
          x1 = src.image,
          x2 = src.image,
          x3 = src.image,
      ),
      relatedProducts = src.relatedProducts?.map { relatedProductMapper.mapProductItem(it) }
          ?: emptyList(),
      brand = brandMapper.map(src.brand),
      oldPrice = if ("0" == src.oldPrice) null else src.oldPrice,
      price = src.price ?: "",
      outOfStock = src.outOfStock == true,
      productCode = src.productCode ?: "",
      size = productSizeMapper.map(src.size),
      productId = src.productId ?: "0",
      basketId = src.basketId ?: 1,
      stateMessage = src.stateMessage?.run { ProductStateMessageDom(title ?: "", details ?: "") }
          ?: ProductStateMessageDom("", ""),
      taxPrice = src.taxPrice ?: 0f,
      tax = src.tax ?: 0L,
      isPurchased = src.isPurchased ?: false
    )
  }


  // basketId is copied from src
  fun copy(src: ProductLightDom): ProductLightDom {


    // All fields except stateMessage pass the same references, so badges, relatedProducts and
    // other nested objects are shared with src. Only the state message is a new instance.
    return ProductLightDom(
        id = src.id,
        thumbnail = src.thumbnail,
        name = src.name,
        color = src.color,
        badges = src.badges,
        inFavorites = src.inFavorites,
        image = src.image,
        relatedProducts = src.relatedProducts,
        brand = src.brand,
        oldPrice = src.oldPrice,
        price = src.price,
        outOfStock = src.outOfStock,
        productCode = src.productCode,
        size = src.size,
        productId = src.productId,
        basketId = src.basketId,
        stateMessage = ProductStateMessageDom(title = src.stateMessage.title,src.stateMessage.details),
        taxPrice = src.taxPrice,
        tax = src.tax,
        isPurchased = src.isPurchased

    )
  }

}
