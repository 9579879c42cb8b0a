package com.pelsavia.app.models.size_product

import android.os.Parcelable
import com.pelsavia.app.models.products.ProductSizeDom
import kotlinx.parcelize.Parcelize

/**
 * What the height screen gets: the chosen size and the heights it comes in.
 */
@Parcelize
data class ProductHeightArgsDom(
    val id: String,
    val heightValues: List<ProductSizeDom.HeightValueDom>
) : Parcelable
