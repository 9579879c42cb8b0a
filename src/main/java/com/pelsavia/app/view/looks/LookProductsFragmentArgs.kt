/*
 * Carries one required argument, an array of ProductLightDom, between navigation destinations.
 * toBundle and toSavedStateHandle write it under the "products" key. fromBundle and
 * fromSavedStateHandle read it back and throw IllegalArgumentException when the key is absent or
 * holds null. hashCode is computed from the array's contents.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.products.ProductLightDom

data class LookProductsFragmentArgs(
  @Suppress("ArrayInDataClass")
  val products: Array<ProductLightDom>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("products", this.products as Array<out Parcelable?>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("products", this.products as Array<ProductLightDom>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LookProductsFragmentArgs {
      // The class loader is set so the bundle can unmarshal parcelable elements whose classes
      // belong to the app.
      bundle.setClassLoader(LookProductsFragmentArgs::class.java.classLoader)
      val __products : Array<ProductLightDom>?
      if (bundle.containsKey("products")) {
        val __parcelables = bundle.getParcelableArray("products")
        if (__parcelables != null) {
          // The bundle returns a Parcelable array, so each element is cast separately. Any element
          // that is not a ProductLightDom fails here with a cast exception.
          __products = Array(__parcelables.size) { index ->
                __parcelables[index] as ProductLightDom
              }
        } else {
          throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
      }
      return LookProductsFragmentArgs(__products)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LookProductsFragmentArgs {
      val __products : Array<ProductLightDom>?
      if (savedStateHandle.contains("products")) {
        // The stored array is read as Parcelable and each element is cast, as in fromBundle, so a
        // null or foreign element fails the cast.
        val __parcelables = savedStateHandle.get<Array<Parcelable?>>("products")
        if (__parcelables != null) {
          __products = Array(__parcelables.size) { index ->
                __parcelables[index] as ProductLightDom
              }
        } else {
          throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
      }
      return LookProductsFragmentArgs(__products)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LookProductsFragmentArgs) return false
    if (products != other.products) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash comes from the element contents, so two instances holding equal products in the
    // same order produce the same hash.
    return products.contentHashCode()
  }
}
