/*
 * Carries the integer returnId argument of the return details screen between a typed object and a
 * Bundle or SavedStateHandle, under the key "returnId". The argument has no default, so both
 * readers throw IllegalArgumentException when the key is absent.
 */
package com.pelsavia.app.view.return_detailed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReturnDetailedFragmentArgs(
    val returnId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("returnId", this.returnId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("returnId", this.returnId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnDetailedFragmentArgs {
            bundle.classLoader = ReturnDetailedFragmentArgs::class.java.classLoader
            val __returnId : Int
            if (bundle.containsKey("returnId")) {
                // getInt is reached only after the containsKey check, because it returns 0 for a
                // missing key and an absent id could not be told apart from a real one.
                __returnId = bundle.getInt("returnId")
            } else {
                throw IllegalArgumentException("Required argument \"returnId\" is missing " +
                    "and does not have an android:defaultValue")
            }
            return ReturnDetailedFragmentArgs(__returnId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnDetailedFragmentArgs {
            // Nullable because the handle can hold null under a present key; the check below turns
            // that into an error so the constructor gets a plain Int.
            val __returnId : Int?
            if (savedStateHandle.contains("returnId")) {
                __returnId = savedStateHandle["returnId"]
                if (__returnId == null) {
                    throw IllegalArgumentException("Argument \"returnId\" of type integer does " +
                        "not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnId\" is missing " +
                    "and does not have an android:defaultValue")
            }
            return ReturnDetailedFragmentArgs(__returnId)
        }
    }
}
