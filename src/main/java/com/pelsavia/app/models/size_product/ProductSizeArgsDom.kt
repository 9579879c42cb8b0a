package com.pelsavia.app.models.size_product

import android.os.Parcelable
import com.pelsavia.app.models.products.ProductSizeDom
import kotlinx.parcelize.Parcelize

/**
 * What the size-selection screens get: the product (id, name) and the sizes to offer.
 */
@Parcelize
data class ProductSizeArgsDom(
    val id: Int,
    val name: String,
    val sizeValues: List<ProductSizeDom>
) : Parcelable
