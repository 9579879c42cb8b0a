/*
 * Holds the arguments for the return-reason sheet: a required sizeId and an optional returnReason.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "sizeId" and
 * "returnReason". The companion readers reject a missing sizeId and default returnReason to null
 * when it is absent.
 */
package com.pelsavia.app.view.purhase_return.return_reason

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReturnReasonBottomSheetDialogFragmentArgs(
    val sizeId: Int,
    val returnReason: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("sizeId", this.sizeId)
        // returnReason is written even when null, so the key is present and reading it back gives
        // null.
        result.putString("returnReason", this.returnReason)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sizeId", this.sizeId)
        result.set("returnReason", this.returnReason)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnReasonBottomSheetDialogFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(ReturnReasonBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __sizeId : Int
            // Checking for the key first matters because getInt would silently return 0 for a
            // missing sizeId; instead, a missing sizeId throws IllegalArgumentException.
            if (bundle.containsKey("sizeId")) {
                __sizeId = bundle.getInt("sizeId")
            } else {
                throw IllegalArgumentException("Required argument \"sizeId\" is missing and does not have an android:defaultValue")
            }
            val __returnReason : String?
            if (bundle.containsKey("returnReason")) {
                __returnReason = bundle.getString("returnReason")
            } else {
                __returnReason = null
            }
            return ReturnReasonBottomSheetDialogFragmentArgs(__sizeId, __returnReason)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnReasonBottomSheetDialogFragmentArgs {
            // The type is Int? because a SavedStateHandle can hold null under an existing key. An
            // explicit null is rejected with the same exception type as a missing key.
            val __sizeId : Int?
            if (savedStateHandle.contains("sizeId")) {
                __sizeId = savedStateHandle["sizeId"]
                if (__sizeId == null) {
                    throw IllegalArgumentException("Argument \"sizeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sizeId\" is missing and does not have an android:defaultValue")
            }
            val __returnReason : String?
            if (savedStateHandle.contains("returnReason")) {
                // A key that is present but holds null gives null, the same result as an absent
                // key.
                __returnReason = savedStateHandle["returnReason"]
            } else {
                __returnReason = null
            }
            return ReturnReasonBottomSheetDialogFragmentArgs(__sizeId, __returnReason)
        }
    }
}
