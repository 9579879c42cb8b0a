/*
 * Carries the single required BrandsList navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "brands". The write methods check the class at runtime and
 * pick Parcelable over Serializable, and the read methods accept either. If the type is neither,
 * every method throws UnsupportedOperationException. A missing or null value makes the readers
 * throw IllegalArgumentException.
 */
package com.pelsavia.app.view.filters_sort.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.filters.brands.BrandsList
import java.io.Serializable

/**
 * The arguments to pass to [FiltersSortBrandsFragment].
 */
data class FiltersSortBrandsFragmentArgs(
  val brands: BrandsList
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a BrandsList that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BrandsList::class.java)) {
      result.putParcelable("brands", this.brands as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrandsList::class.java)) {
      result.putSerializable("brands", this.brands as Serializable)
    } else {
      throw UnsupportedOperationException(BrandsList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // This uses the same key and the same Parcelable-before-Serializable choice as toBundle, so a
    // handle built here can be read back by fromSavedStateHandle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BrandsList::class.java)) {
      result.set("brands", this.brands as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BrandsList::class.java)) {
      result.set("brands", this.brands as Serializable)
    } else {
      throw UnsupportedOperationException(BrandsList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FiltersSortBrandsFragmentArgs {
      // The class loader is set before the read so the Bundle can rebuild the app's own BrandsList
      // class when it unparcels the value.
      bundle.classLoader = FiltersSortBrandsFragmentArgs::class.java.classLoader
      val __brands : BrandsList?
      if (bundle.containsKey("brands")) {
        if (Parcelable::class.java.isAssignableFrom(BrandsList::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandsList::class.java)) {
          __brands = bundle.get("brands") as BrandsList?
        } else {
          throw UnsupportedOperationException(BrandsList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that holds a null value is rejected just like a missing key, so the returned args
        // never hold null.
        if (__brands == null) {
          throw IllegalArgumentException("Argument \"brands\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brands\" is missing and does not have an android:defaultValue")
      }
      return FiltersSortBrandsFragmentArgs(__brands)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiltersSortBrandsFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the value is read straight from the
      // handle, with the same presence and null checks.
      val __brands : BrandsList?
      if (savedStateHandle.contains("brands")) {
        if (Parcelable::class.java.isAssignableFrom(BrandsList::class.java) ||
            Serializable::class.java.isAssignableFrom(BrandsList::class.java)) {
          __brands = savedStateHandle.get<BrandsList?>("brands")
        } else {
          throw UnsupportedOperationException(BrandsList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__brands == null) {
          throw IllegalArgumentException("Argument \"brands\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brands\" is missing and does not have an android:defaultValue")
      }
      return FiltersSortBrandsFragmentArgs(__brands)
    }
  }
}
