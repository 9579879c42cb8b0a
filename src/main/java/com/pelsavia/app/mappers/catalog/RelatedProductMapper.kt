/*
 * Converts nullable product responses from the remote layer into ProductLightDom domain objects
 * and puts a fixed default in place of each missing field. Three entry points build the same field
 * layout: map handles a whole list, mapProductItem a single item, and mapProductItemReserve the
 * reserve response type. Badge and size conversion goes to the injected BadgeMapper and
 * ProductSizeMapper. Every result gets an empty relatedProducts list, and no state is kept between
 * calls.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.products.ColorDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductStateMessageDom
import com.pelsavia.app.remote.models.responses.products.ProductLightItemReserveResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse
import javax.inject.Inject

/**
 * Implements Mapper from a nullable response list to a non-null domain list.
 */
class RelatedProductMapper @Inject constructor(
    private val badgeMapper: BadgeMapper,
    private val productSizeMapper: ProductSizeMapper
) : Mapper<List<ProductLightItemResponse>?, List<ProductLightDom>> {

    /**
     * A null src yields an empty list. Otherwise there is one output element per input element, in
     * the same order; for example, two responses with no id give two ProductLightDom with id 0L.
     */
    override fun map(src: List<ProductLightItemResponse>?): List<ProductLightDom> {
        val result = mutableListOf<ProductLightDom>()
        // Unlike mapProductItem, a missing brand id becomes "0" and a missing brand name becomes
        // "". Null badges are also swapped for an empty list before reaching badgeMapper.
        src?.forEach {
            // The response's single image value is copied into all three ImageDom fields x1, x2
            // and x3. The thumbnail keeps its own per-field values, which stay null when absent.
            result.add(
                ProductLightDom(
                    id = (it.id ?: 0L),
                    productId = it.productId ?: "",
                    name = it.name ?: "",
                    brand = BrandDom(
                        id = it.brand?.id ?: "0",
                        name = it.brand?.name ?: "",
                        0,
                        false
                    ),
                    price = it.price ?: "0",
                    oldPrice = it.oldPrice ?: "0",
                    color = ColorDom(
                        hex = it.color?.hex,
                        title = it.color?.title,
                        image = it.color?.image,
                        drawBorder = it.color?.drawBorder ?: false
                    ),
                    relatedProducts = emptyList(),
                    badges = badgeMapper.map(it.badges ?: emptyList()),
                    inFavorites = it.inFavorites ?: false,
                    thumbnail = ImageDom(
                        x1 = it.thumbnail?.x1,
                        x2 = it.thumbnail?.x2,
                        x3 = it.thumbnail?.x3
                    ),
                    outOfStock = it.outOfStock ?: false,
                    productCode = it.productCode ?: "",
                    image = ImageDom (
                        x1 = it.image, x2 = it.image, x3 = it.image
                    ),
                    size = productSizeMapper.map(it.size),
                    stateMessage = ProductStateMessageDom(
                        title = it.stateMessage?.title ?: "",
                        details = it.stateMessage?.details ?: "",
                    ),
                    taxPrice = (it.taxPrice ?: 0.0f),
                    tax = it.tax ?: 0,
                    isPurchased = it.isPurchased ?: false,
                )
            )
        }
        return result
    }

    /**
     * Also accepts null, in which case every field takes its default: id 0L, empty strings, prices
     * "0", flags false, tax 0 and taxPrice 0.0f. Brand id and name pass through as nullable here,
     * and badges reach badgeMapper possibly null.
     */
    fun mapProductItem(product: ProductLightItemResponse?): ProductLightDom {
        // The brand's third and fourth arguments are fixed at 0 and false whatever the response
        // contains.
        return ProductLightDom(
            id = (product?.id ?: 0L),
            productId = product?.productId ?: "",
            name = product?.name ?: "",
            brand = BrandDom(
                id = product?.brand?.id,
                name = product?.brand?.name,
                0,
                false
            ),
            price = product?.price ?: "0",
            oldPrice = product?.oldPrice ?: "0",
            color = ColorDom(
                hex = product?.color?.hex,
                title = product?.color?.title,
                image = product?.color?.image,
                drawBorder = product?.color?.drawBorder ?: false
            ),
            relatedProducts = emptyList(),
            badges = badgeMapper.map(product?.badges),
            inFavorites = product?.inFavorites ?: false,
            thumbnail = ImageDom(
                x1 = product?.thumbnail?.x1,
                x2 = product?.thumbnail?.x2,
                x3 = product?.thumbnail?.x3
            ),
            outOfStock = product?.outOfStock ?: false,
            productCode = product?.productCode ?: "",
            image = ImageDom (
                x1 = product?.image, x2 = product?.image, x3 = product?.image
            ),
            size = productSizeMapper.map(product?.size),
            stateMessage = ProductStateMessageDom(
                title = product?.stateMessage?.title ?: "",
                details = product?.stateMessage?.details ?: "",
            ),
            taxPrice = (product?.taxPrice ?: 0.0f),
            tax = product?.tax ?: 0,
            isPurchased = product?.isPurchased ?: false,
        )
    }

    /**
     * Same layout as mapProductItem with two differences. Here image has its own x1, x2 and x3
     * values that map one to one, and stateMessage always gets an empty title and empty details,
     * since no response field is read for it.
     */
    fun mapProductItemReserve(product: ProductLightItemReserveResponse?): ProductLightDom {
        // A null product still produces a full ProductLightDom made of defaults, for example id
        // 0L, price "0" and outOfStock false.
        return ProductLightDom(
            id = (product?.id ?: 0L),
            productId = product?.productId ?: "",
            name = product?.name ?: "",
            brand = BrandDom(
                id = product?.brand?.id,
                name = product?.brand?.name,
                0,
                false
            ),
            price = product?.price ?: "0",
            oldPrice = product?.oldPrice ?: "0",
            color = ColorDom(
                hex = product?.color?.hex,
                title = product?.color?.title,
                image = product?.color?.image,
                drawBorder = product?.color?.drawBorder ?: false
            ),
            relatedProducts = emptyList(),
            badges = badgeMapper.map(product?.badges),
            inFavorites = product?.inFavorites ?: false,
            thumbnail = ImageDom(
                x1 = product?.thumbnail?.x1,
                x2 = product?.thumbnail?.x2,
                x3 = product?.thumbnail?.x3
            ),
            outOfStock = product?.outOfStock ?: false,
            productCode = product?.productCode ?: "",
            image = ImageDom (
                x1 = product?.image?.x1, x2 = product?.image?.x2, x3 = product?.image?.x3
            ),
            size = productSizeMapper.map(product?.size),
            stateMessage = ProductStateMessageDom(
                title = "",
                details = "",
            ),
            taxPrice = (product?.taxPrice ?: 0.0f),
            tax = product?.tax ?: 0,
            isPurchased = product?.isPurchased ?: false,
        )
    }
}
