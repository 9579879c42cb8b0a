/*
 * Holds the sort id the sort sheet opens with and moves it to and from a Bundle or a
 * SavedStateHandle under the key "currentSortId". Unlike the news id, this value is non-null. An
 * absent key falls back to "publish_date-desc", while a key that is present but holds null is
 * rejected.
 */
package com.pelsavia.app.view.news

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewsSortBottomSheetDialogFragmentArgs(
    val currentSortId: String = "publish_date-desc"
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("currentSortId", this@NewsSortBottomSheetDialogFragmentArgs.currentSortId)
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("currentSortId", this@NewsSortBottomSheetDialogFragmentArgs.currentSortId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsSortBottomSheetDialogFragmentArgs {
            bundle.classLoader = NewsSortBottomSheetDialogFragmentArgs::class.java.classLoader
            val __currentSortId : String?
            if (bundle.containsKey("currentSortId")) {
                __currentSortId = bundle.getString("currentSortId")
                // A Bundle can hold null under this key even though the property is non-null. This
                // check turns that case into an IllegalArgumentException rather than letting a
                // null into the field.
                if (__currentSortId == null) {
                    throw IllegalArgumentException("Argument \"currentSortId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, an empty Bundle gives
                // NewsSortBottomSheetDialogFragmentArgs("publish_date-desc"), the same as calling
                // the constructor with no arguments.
                __currentSortId = "publish_date-desc"
            }
            return NewsSortBottomSheetDialogFragmentArgs(__currentSortId)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsSortBottomSheetDialogFragmentArgs {
            val __currentSortId : String?
            if (savedStateHandle.contains("currentSortId")) {
                __currentSortId = savedStateHandle.get<String?>("currentSortId")
                // This is the same non-null check as in fromBundle, applied to the
                // SavedStateHandle.
                if (__currentSortId == null) {
                    throw IllegalArgumentException("Argument \"currentSortId\" is marked as non-null but was passed a null value")
                }
            } else {
                __currentSortId = "publish_date-desc"
            }
            return NewsSortBottomSheetDialogFragmentArgs(__currentSortId)
        }
    }
}
