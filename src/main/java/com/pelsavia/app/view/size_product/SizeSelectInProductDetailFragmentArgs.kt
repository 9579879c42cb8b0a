/*
 * Carries the arguments for a size-selection screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The data class holds one required ProductSizeArgsDom
 * plus three flags that default to false. toBundle and toSavedStateHandle write all four keys, and
 * the companion's fromBundle and fromSavedStateHandle read them back. Both readers throw
 * IllegalArgumentException when the size key is absent or holds null, and use false for any
 * missing flag. Each path decides at run time, from ProductSizeArgsDom's class, whether the size
 * is stored as Parcelable or as Serializable.
 */
package com.pelsavia.app.view.size_product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

data class SizeSelectInProductDetailFragmentArgs(
  val size: ProductSizeArgsDom,
  val isGoToFavoriteFragment: Boolean = false,
  val isReservation: Boolean = false,
  val dontShowBrands: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither makes the call throw before any flag is written.
    if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
      result.putParcelable("size", this.size as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
      result.putSerializable("size", this.size as Serializable)
    } else {
      throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // All three flags are written every time, so a round trip through fromBundle always finds
    // these keys and never falls back to the defaults.
    result.putBoolean("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
    result.putBoolean("isReservation", this.isReservation)
    result.putBoolean("dontShowBrands", this.dontShowBrands)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The handle uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what
    // this method writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
      result.set("size", this.size as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
      result.set("size", this.size as Serializable)
    } else {
      throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
    result.set("isReservation", this.isReservation)
    result.set("dontShowBrands", this.dontShowBrands)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SizeSelectInProductDetailFragmentArgs {
      // The Bundle needs a class loader that knows the app's classes to rebuild a custom
      // Parcelable, so it is set before any value is read.
      bundle.classLoader = SizeSelectInProductDetailFragmentArgs::class.java.classLoader
      val __size : ProductSizeArgsDom?
      if (bundle.containsKey("size")) {
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          // The untyped get returns either storage form written by toBundle. A stored value of any
          // other type makes this cast throw ClassCastException.
          __size = bundle.get("size") as ProductSizeArgsDom?
        } else {
          throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__size == null) {
          throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      val __isGoToFavoriteFragment : Boolean
      if (bundle.containsKey("isGoToFavoriteFragment")) {
        // A present key is read with getBoolean, which returns false for a value of the wrong type
        // instead of throwing. fromSavedStateHandle behaves differently and rejects a null.
        __isGoToFavoriteFragment = bundle.getBoolean("isGoToFavoriteFragment")
      } else {
        __isGoToFavoriteFragment = false
      }
      val __isReservation : Boolean
      if (bundle.containsKey("isReservation")) {
        __isReservation = bundle.getBoolean("isReservation")
      } else {
        __isReservation = false
      }
      val __dontShowBrands : Boolean
      if (bundle.containsKey("dontShowBrands")) {
        __dontShowBrands = bundle.getBoolean("dontShowBrands")
      } else {
        __dontShowBrands = false
      }
      // Example: a bundle that holds only "size" yields args with isGoToFavoriteFragment,
      // isReservation and dontShowBrands all false.
      return SizeSelectInProductDetailFragmentArgs(__size, __isGoToFavoriteFragment, __isReservation,
          __dontShowBrands)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SizeSelectInProductDetailFragmentArgs {
      val __size : ProductSizeArgsDom?
      if (savedStateHandle.contains("size")) {
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          __size = savedStateHandle.get("size") as ProductSizeArgsDom?
        } else {
          throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__size == null) {
          throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      val __isGoToFavoriteFragment : Boolean?
      if (savedStateHandle.contains("isGoToFavoriteFragment")) {
        // contains separates a key that is absent from one that is present but mapped to null. The
        // absent key yields false. The null mapping throws, so a handle with
        // isGoToFavoriteFragment set to null fails here and does not fall back to the default.
        __isGoToFavoriteFragment = savedStateHandle["isGoToFavoriteFragment"]
        if (__isGoToFavoriteFragment == null) {
          throw IllegalArgumentException("Argument \"isGoToFavoriteFragment\" of type boolean does not support null values")
        }
      } else {
        __isGoToFavoriteFragment = false
      }
      val __isReservation : Boolean?
      if (savedStateHandle.contains("isReservation")) {
        __isReservation = savedStateHandle["isReservation"]
        if (__isReservation == null) {
          throw IllegalArgumentException("Argument \"isReservation\" of type boolean does not support null values")
        }
      } else {
        __isReservation = false
      }
      val __dontShowBrands : Boolean?
      if (savedStateHandle.contains("dontShowBrands")) {
        __dontShowBrands = savedStateHandle["dontShowBrands"]
        if (__dontShowBrands == null) {
          throw IllegalArgumentException("Argument \"dontShowBrands\" of type boolean does not support null values")
        }
      } else {
        __dontShowBrands = false
      }
      return SizeSelectInProductDetailFragmentArgs(__size, __isGoToFavoriteFragment, __isReservation,
          __dontShowBrands)
    }
  }
}
