/*
 * Holds the two optional string arguments of the brands list screen under the keys "categoryUrl"
 * and "shopCode". It converts them to and from a Bundle or a SavedStateHandle, and fromBundle and
 * fromSavedStateHandle read back what toBundle and toSavedStateHandle write.
 */
package com.pelsavia.app.view.brands

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BrandsListFragmentArgs(
  val categoryUrl: String? = null,
  val shopCode: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryUrl", this.categoryUrl)
    result.putString("shopCode", this.shopCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["categoryUrl"] = this.categoryUrl
    result["shopCode"] = this.shopCode
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrandsListFragmentArgs {
      // Sets the class loader before any read, so values are unparcelled with this class's loader.
      bundle.setClassLoader(BrandsListFragmentArgs::class.java.getClassLoader())
      val __categoryUrl : String?
      if (bundle.containsKey("categoryUrl")) {
        __categoryUrl = bundle.getString("categoryUrl")
      } else {
        __categoryUrl = null
      }
      val __shopCode : String?
      if (bundle.containsKey("shopCode")) {
        __shopCode = bundle.getString("shopCode")
      } else {
        __shopCode = null
      }
      return BrandsListFragmentArgs(__categoryUrl, __shopCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandsListFragmentArgs {
      // Follows the same rule as fromBundle: an absent key and a stored null both become null.
      val __categoryUrl : String?
      if (savedStateHandle.contains("categoryUrl")) {
        __categoryUrl = savedStateHandle["categoryUrl"]
      } else {
        __categoryUrl = null
      }
      val __shopCode : String?
      if (savedStateHandle.contains("shopCode")) {
        __shopCode = savedStateHandle["shopCode"]
      } else {
        __shopCode = null
      }
      return BrandsListFragmentArgs(__categoryUrl, __shopCode)
    }
  }
}
