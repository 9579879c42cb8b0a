/*
 * Converts the height screen's navigation arguments to and from a Bundle or a SavedStateHandle,
 * using the keys "size" and "isReservation". The two writers and the two companion readers use the
 * same keys, so values written by one side can be read back by the other. The size is required,
 * and a missing or null value makes the readers throw IllegalArgumentException. A missing
 * isReservation is read as false. The serialization branch depends only on the class of
 * ProductHeightArgsDom, and the code throws UnsupportedOperationException when that class is
 * neither Parcelable nor Serializable.
 */
package com.pelsavia.app.view.height_product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import java.io.Serializable

data class ProductHeightFragmentArgs(
  val size: ProductHeightArgsDom,
  val isReservation: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable. The check looks at the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
      result.putParcelable("size", this.size as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
      result.putSerializable("size", this.size as Serializable)
    } else {
      throw UnsupportedOperationException(ProductHeightArgsDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is written even when it is false, so fromBundle returns the same value instead of
    // falling back to its default.
    result.putBoolean("isReservation", this.isReservation)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
      // This uses the same keys and branch order as toBundle, so fromSavedStateHandle reads these
      // entries back unchanged.
      result.set("size", this.size as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
      result.set("size", this.size as Serializable)
    } else {
      throw UnsupportedOperationException(ProductHeightArgsDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isReservation", this.isReservation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductHeightFragmentArgs {
      // The class loader is set before any read so that a Parcelable size can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(ProductHeightFragmentArgs::class.java.classLoader)
      val __size : ProductHeightArgsDom?
      if (bundle.containsKey("size")) {
        if (Parcelable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
          // A single untyped get covers both storage forms. A stored value of another type fails
          // this cast with ClassCastException.
          __size = bundle.get("size") as ProductHeightArgsDom?
        } else {
          throw UnsupportedOperationException(ProductHeightArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__size == null) {
          throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      val __isReservation : Boolean
      if (bundle.containsKey("isReservation")) {
        __isReservation = bundle.getBoolean("isReservation")
      } else {
        __isReservation = false
      }
      return ProductHeightFragmentArgs(__size, __isReservation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductHeightFragmentArgs {
      val __size : ProductHeightArgsDom?
      if (savedStateHandle.contains("size")) {
        if (Parcelable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
          __size = savedStateHandle.get<ProductHeightArgsDom?>("size")
        } else {
          throw UnsupportedOperationException(ProductHeightArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__size == null) {
          throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      val __isReservation : Boolean?
      if (savedStateHandle.contains("isReservation")) {
        // A null entry throws here. In fromBundle, getBoolean would yield false for the same
        // entry.
        __isReservation = savedStateHandle["isReservation"]
        if (__isReservation == null) {
          throw IllegalArgumentException("Argument \"isReservation\" of type boolean does not support null values")
        }
      } else {
        __isReservation = false
      }
      return ProductHeightFragmentArgs(__size, __isReservation)
    }
  }
}
