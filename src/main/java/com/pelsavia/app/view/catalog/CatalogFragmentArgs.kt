/*
 * Packs the catalog screen's four optional navigation arguments into a Bundle or SavedStateHandle
 * and rebuilds them from one. The three string fields are stored directly under their names. The
 * size object is stored as Parcelable or Serializable, depending on what its type implements. Each
 * writer and its matching reader share the same keys, so a missing key or a null value reads back
 * as null.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

/**
 * All four fields are nullable with null defaults. Any subset can be passed, and equality covers
 * all four.
 */
data class CatalogFragmentArgs(
    val url: String? = null,
    val shopCode: String? = null,
    val size: ProductSizeArgsDom? = null,
    val categoryUrl: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Strings are written even when null, so the keys url, shopCode and categoryUrl are always
        // present after toBundle.
        result.putString("url", this.url)
        result.putString("shopCode", this.shopCode)
        // Parcelable wins when ProductSizeArgsDom implements both interfaces. If it implements
        // neither, "size" is left out and reads back as null.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.putParcelable("size", this.size as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.putSerializable("size", this.size as Serializable?)
        }
        result.putString("categoryUrl", this.categoryUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle finds every value written here.
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("shopCode", this.shopCode)
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.set("size", this.size as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.set("size", this.size as Serializable?)
        }
        result.set("categoryUrl", this.categoryUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
            // Setting the class loader first lets a Parcelable ProductSizeArgsDom be unmarshalled
            // when "size" is read.
            bundle.classLoader = CatalogFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __shopCode : String?
            if (bundle.containsKey("shopCode")) {
                __shopCode = bundle.getString("shopCode")
            } else {
                __shopCode = null
            }
            val __size : ProductSizeArgsDom?
            if (bundle.containsKey("size")) {
                // The exception is thrown only if a "size" key exists while the type supports
                // neither storage form. Otherwise the value is cast, and ClassCastException
                // follows if a different type was stored there.
                if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
                    __size = bundle.get("size") as ProductSizeArgsDom?
                } else {
                    throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __size = null
            }
            val __categoryUrl : String?
            if (bundle.containsKey("categoryUrl")) {
                __categoryUrl = bundle.getString("categoryUrl")
            } else {
                __categoryUrl = null
            }
            // Example: CatalogFragmentArgs(url = "u", shopCode = "s") written with toBundle and
            // read here gives url "u", shopCode "s", size null and categoryUrl null.
            return CatalogFragmentArgs(__url, __shopCode, __size, __categoryUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CatalogFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                __url = null
            }
            val __shopCode : String?
            if (savedStateHandle.contains("shopCode")) {
                __shopCode = savedStateHandle["shopCode"]
            } else {
                __shopCode = null
            }
            val __size : ProductSizeArgsDom?
            if (savedStateHandle.contains("size")) {
                if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
                    __size = savedStateHandle["size"]
                } else {
                    throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __size = null
            }
            val __categoryUrl : String?
            if (savedStateHandle.contains("categoryUrl")) {
                __categoryUrl = savedStateHandle["categoryUrl"]
            } else {
                __categoryUrl = null
            }
            // Arguments are passed by position in declaration order: url, shopCode, size,
            // categoryUrl. Reordering the fields requires changing this call and the one in
            // fromBundle.
            return CatalogFragmentArgs(__url, __shopCode, __size, __categoryUrl)
        }
    }
}
