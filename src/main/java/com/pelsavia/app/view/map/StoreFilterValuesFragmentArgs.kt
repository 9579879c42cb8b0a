/*
 * Holds the three arguments for the store filter values screen and converts them to and from a
 * Bundle or a SavedStateHandle, keyed by "filterId", "filterValues" and "filterTitle". The to*
 * methods write each property under its key, and the matching from* factories read the same keys
 * back, so a key renamed on one side must be renamed on the other. Every argument is required: a
 * missing key or a null value makes the factories throw IllegalArgumentException before any object
 * is built.
 */
package com.pelsavia.app.view.map

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.NonNull
import androidx.`annotation`.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.FilterValueDom

/**
 * Implements NavArgs, and all three properties are non-null, which matches the null checks in both
 * factories.
 */
data class StoreFilterValuesFragmentArgs(
	val filterId: String,
	val filterValues: Array<FilterValueDom>,
	val filterTitle: String
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	@SuppressLint("RestrictedApi")
	@NonNull
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("filterId", this.filterId)
		// This cast holds at runtime only when the elements are Parcelable; the Bundle keeps them
		// as a Parcelable array, which fromBundle casts back element by element.
		result.putParcelableArray("filterValues", this.filterValues as Array<out Parcelable?>)
		result.putString("filterTitle", this.filterTitle)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	@SuppressLint("RestrictedApi")
	@NonNull
	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["filterId"] = this.filterId
		// Here the array is stored as is, without the Parcelable cast. fromSavedStateHandle reads
		// it back as Array<Parcelable> and casts each element.
		result["filterValues"] = this.filterValues
		result["filterTitle"] = this.filterTitle
		return result
	}

	companion object {
		@JvmStatic
		@SuppressLint("RestrictedApi")
		@NonNull
		fun fromBundle(@NonNull `bundle`: Bundle): StoreFilterValuesFragmentArgs {
			// Sets the loader the Bundle uses to unparcel values, so that FilterValueDom can be
			// resolved from this class's loader.
			bundle.setClassLoader(StoreFilterValuesFragmentArgs::class.java.getClassLoader())
			val filterId : String?
			if (bundle.containsKey("filterId")) {
				filterId = bundle.getString("filterId")
				if (filterId == null) {
					throw IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
			}
			val filterValues : Array<FilterValueDom>? =
				if (bundle.containsKey("filterValues")) {
					// getParcelableArray returns a Parcelable array, which cannot be cast to a
					// FilterValueDom array as a whole. Each element is therefore cast and copied
					// into a new typed array, and an element of any other type throws
					// ClassCastException. A stored null gives null and is rejected by the check
					// below.
					bundle.getParcelableArray("filterValues")?.map { it as FilterValueDom }?.toTypedArray()
				} else {
					throw IllegalArgumentException("Required argument \"filterValues\" is missing and does not have an android:defaultValue")
				}
			if (filterValues == null) {
				throw IllegalArgumentException("Argument \"filterValues\" is marked as non-null but was passed a null value.")
			}
			val filterTitle : String?
			if (bundle.containsKey("filterTitle")) {
				filterTitle = bundle.getString("filterTitle")
				if (filterTitle == null) {
					throw IllegalArgumentException("Argument \"filterTitle\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"filterTitle\" is missing and does not have an android:defaultValue")
			}
			return StoreFilterValuesFragmentArgs(filterId, filterValues, filterTitle)
		}

		@JvmStatic
		@SuppressLint("RestrictedApi")
		@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
		@NonNull
		fun fromSavedStateHandle(@NonNull savedStateHandle: SavedStateHandle):
		StoreFilterValuesFragmentArgs {
			val filterId : String?
			if (savedStateHandle.contains("filterId")) {
				filterId = savedStateHandle["filterId"]
				if (filterId == null) {
					throw IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
			}
			val filterValues : Array<FilterValueDom>? =
				if (savedStateHandle.contains("filterValues")) {
					// The type argument of get is unchecked, so the value is treated as a
					// Parcelable array and each element is cast, as in fromBundle.
					savedStateHandle.get<Array<Parcelable>>("filterValues")?.map { it as FilterValueDom }
						?.toTypedArray()
				} else {
					throw IllegalArgumentException("Required argument \"filterValues\" is missing and does not have an android:defaultValue")
				}
			if (filterValues == null) {
				throw IllegalArgumentException("Argument \"filterValues\" is marked as non-null but was passed a null value")
			}
			val filterTitle : String?
			if (savedStateHandle.contains("filterTitle")) {
				filterTitle = savedStateHandle["filterTitle"]
				if (filterTitle == null) {
					throw IllegalArgumentException("Argument \"filterTitle\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"filterTitle\" is missing and does not have an android:defaultValue")
			}
			return StoreFilterValuesFragmentArgs(filterId, filterValues, filterTitle)
		}
	}
}
