/*
 * Builds the navigation request from the brand search screen to the catalog screen. The companion
 * factory wraps four optional arguments in a private data class, and the navigation component
 * reads its action id and argument bundle.
 */
package com.pelsavia.app.view.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

class SearchBrandsFragmentDirections private constructor() {
  private data class ActionSearchBrandsFragmentToCatalogFragment(
    public val url: String? = null,
    public val shopCode: String? = null,
    public val size: ProductSizeArgsDom? = null,
    public val categoryUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchBrandsFragment_to_catalogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null arguments are still stored under their keys, so the bundle always holds "url",
        // "shopCode" and "categoryUrl".
        result.putString("url", this.url)
        result.putString("shopCode", this.shopCode)
        // The check tries Parcelable first, then Serializable. If ProductSizeArgsDom is neither,
        // the bundle gets no "size" entry.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putParcelable("size", this.size as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putSerializable("size", this.size as Serializable?)
        }
        result.putString("categoryUrl", this.categoryUrl)
        return result
      }
  }

  public companion object {
    public fun actionSearchBrandsFragmentToCatalogFragment(
      url: String? = null,
      shopCode: String? = null,
      size: ProductSizeArgsDom? = null,
      categoryUrl: String? = null
    ): NavDirections = ActionSearchBrandsFragmentToCatalogFragment(url, shopCode, size, categoryUrl)
  }
}
