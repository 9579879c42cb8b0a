/*
 * Carries one boolean navigation argument, isBonusesCheck, between a Bundle or a SavedStateHandle
 * and a typed value. The two to* methods write under the same key that the two from* methods read,
 * so the key string must match in all four. An absent key always reads back as false, the same
 * value as the constructor default.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmationOrderFragmentArgs(
        val isBonusesCheck: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBonusesCheck", this.isBonusesCheck)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBonusesCheck", this.isBonusesCheck)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationOrderFragmentArgs {
            bundle.classLoader = ConfirmationOrderFragmentArgs::class.java.classLoader
            val __isBonusesCheck : Boolean
            // A missing key is not an error here: an empty Bundle yields isBonusesCheck = false,
            // the same as constructing the class with no arguments.
            if (bundle.containsKey("isBonusesCheck")) {
                __isBonusesCheck = bundle.getBoolean("isBonusesCheck")
            } else {
                __isBonusesCheck = false
            }
            return ConfirmationOrderFragmentArgs(__isBonusesCheck)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmationOrderFragmentArgs {
            val __isBonusesCheck : Boolean?
            if (savedStateHandle.contains("isBonusesCheck")) {
                __isBonusesCheck = savedStateHandle["isBonusesCheck"]
                // The key can be present with a null value. That case is rejected, while an absent
                // key falls back to false, so callers must never store null under this key.
                if (__isBonusesCheck == null) {
                    throw IllegalArgumentException("Argument \"isBonusesCheck\" of type boolean does not support null values")
                }
            } else {
                __isBonusesCheck = false
            }
            return ConfirmationOrderFragmentArgs(__isBonusesCheck)
        }
    }
}
