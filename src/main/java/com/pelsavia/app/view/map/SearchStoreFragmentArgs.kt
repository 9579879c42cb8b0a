/*
 * Holds the arguments for a store-search screen: a required array of AvailableStoreDom and an
 * optional default search string. toBundle and toSavedStateHandle write both values under the keys
 * "stores" and "defaultSearchValue". The companion factories read those same keys back, so the key
 * strings must stay identical across all four methods. Reading throws IllegalArgumentException
 * when stores is absent or null, while an absent search value becomes null.
 */
package com.pelsavia.app.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.AvailableStoreDom

data class SearchStoreFragmentArgs(
  val stores: Array<AvailableStoreDom>,
  val defaultSearchValue: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("stores", this.stores)
    result.putString("defaultSearchValue", this.defaultSearchValue)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["stores"] = this.stores
    result["defaultSearchValue"] = this.defaultSearchValue
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchStoreFragmentArgs {
      // The bundle needs the app's class loader to unparcel AvailableStoreDom instances.
      bundle.classLoader = SearchStoreFragmentArgs::class.java.classLoader
      val __stores : Array<AvailableStoreDom>?
      if (bundle.containsKey("stores")) {
        val parcelables = bundle.getParcelableArray("stores")
        // getParcelableArray yields Array<Parcelable>, so each element is cast and collected into
        // a typed array; an element of any other type throws ClassCastException.
        __stores = parcelables?.map { it as AvailableStoreDom }?.toTypedArray()
        if (__stores == null) {
          throw IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stores\" is missing and does not have an android:defaultValue")
      }
      val __defaultSearchValue : String?
      if (bundle.containsKey("defaultSearchValue")) {
        // If the key is present with a null value, the result stays null.
        __defaultSearchValue = bundle.getString("defaultSearchValue")
      } else {
        __defaultSearchValue = null
      }
      return SearchStoreFragmentArgs(__stores, __defaultSearchValue)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchStoreFragmentArgs {
      val __stores : Array<AvailableStoreDom>?
      if (savedStateHandle.contains("stores")) {
        // Reads the value as Array<Parcelable> and casts each element, the same way fromBundle
        // does.
        val parcelables = savedStateHandle.get<Array<Parcelable>>("stores")
        __stores = parcelables?.map { it as AvailableStoreDom }?.toTypedArray()
        if (__stores == null) {
          throw IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stores\" is missing and does not have an android:defaultValue")
      }
      val __defaultSearchValue : String?
      if (savedStateHandle.contains("defaultSearchValue")) {
        __defaultSearchValue = savedStateHandle.get<String?>("defaultSearchValue")
      } else {
        __defaultSearchValue = null
      }
      return SearchStoreFragmentArgs(__stores, __defaultSearchValue)
    }
  }
}
