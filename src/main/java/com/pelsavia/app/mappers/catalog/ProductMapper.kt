/*
 * Maps a product response into the full ProductDom and passes brand, images, badges, sizes,
 * characteristics, delivery info, recommendations and related products to their own injected
 * mappers. Most scalar fields get defaults: 0 for numbers, empty strings for text and false for
 * flags. The class also offers copy, which rebuilds a ProductDom field by field from an existing
 * one.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.brands.BrandMapper
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.remote.models.responses.products.ProductResponse
import javax.inject.Inject

class ProductMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val brandMapper: BrandMapper,
    private val sizeMapper: ProductSizeMapper,
    private val characteristicMapper: ProductCharacteristicMapper,
    private val badgeMapper: BadgeMapper,
    private val deliveryInfoMapper: ProductDeliveryInfoMapper,
    private val recommendationMapper: RecommendationMapper,
    private val relatedProductsMapper: RelatedProductMapper
) : ResultMapper<ProductResponse, ProductDom>() {
    /**
     * A null response returns ProductDom.empty() rather than a model of defaults. Otherwise each
     * null list except badges is replaced by an empty list before mapping, so mapped lists keep
     * the response's order, while src.brand and src.badges reach their mappers as they are, nulls
     * included.
     */
    override fun mapSuccessResult(src: ProductResponse?) = when(src) {
        null -> ProductDom.empty()
        else -> ProductDom(
            id = src.id ?: 0,
            name = src.name ?: "",
            brand = brandMapper.map(src.brand),
            images = (src.images ?: emptyList()).map { imageMapper.map(it) },
            badges = badgeMapper.map(src.badges),
            sizes = (src.sizes ?: emptyList()).map { sizeMapper.map(it) },
            price = src.price ?: 0,
            oldPrice = src.oldPrice ?: 0,
            characteristics = (src.characteristics
                ?: emptyList()).map { characteristicMapper.map(it) },
            deliveryInfo = (src.deliveryInfo ?: emptyList()).map { deliveryInfoMapper.map(it) },
            recommendations = (src.recommendations ?: emptyList()).map {
                recommendationMapper.map(
                    it
                )
            },
            inFavorites = src.inFavorites == true,
            relatedProducts = (src.relatedProducts?: emptyList()).map(relatedProductsMapper::mapProductItem),
            sharingUrl = src.sharingUrl ?: "",
            modelInfo = src.modelInfo ?: "",
            outOfStock = src.outOfStock == true,
            itemsCountInCart = src.itemsCountInCart ?: 0,
            availableOnlyOnSite = src.availableOnlyOnSite ?: false,
            gender = src.gender ?: ""
        )
    }

    /**
     * Creates a new ProductDom with the same values. Its lists and nested objects are the same
     * references as in src, so the copy is shallow.
     */
    fun copy(src: ProductDom): ProductDom {
        return  ProductDom(
            id = src.id,
            name = src.name,
            brand = src.brand,
            images = src.images,
            badges = src.badges,
            sizes = src.sizes,
            price = src.price,
            oldPrice = src.oldPrice,
            characteristics = src.characteristics,
            deliveryInfo = src.deliveryInfo,
            recommendations = src.recommendations,
            inFavorites = src.inFavorites,
            relatedProducts = src.relatedProducts,
            sharingUrl = src.sharingUrl,
            modelInfo = src.modelInfo,
            outOfStock = src.outOfStock,
            itemsCountInCart = src.itemsCountInCart,
            availableOnlyOnSite = src.availableOnlyOnSite,
            gender = src.gender
        )
    }
}
