/*
 * Converts the single isFromBonusCardHint flag between a typed value and the two storage forms
 * navigation uses, a Bundle and a SavedStateHandle. Each to/from pair writes and reads the same
 * key, so a value written by toBundle comes back unchanged through fromBundle, and likewise for
 * the handle; an absent key yields false in both readers.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserDataChangesShortFragmentArgs(
        val isFromBonusCardHint: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromBonusCardHint", this.isFromBonusCardHint)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromBonusCardHint", this.isFromBonusCardHint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDataChangesShortFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = UserDataChangesShortFragmentArgs::class.java.classLoader
            val __isFromBonusCardHint : Boolean
            if (bundle.containsKey("isFromBonusCardHint")) {
                __isFromBonusCardHint = bundle.getBoolean("isFromBonusCardHint")
            } else {
                __isFromBonusCardHint = false
            }
            return UserDataChangesShortFragmentArgs(__isFromBonusCardHint)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserDataChangesShortFragmentArgs {
            val __isFromBonusCardHint : Boolean?
            if (savedStateHandle.contains("isFromBonusCardHint")) {
                // A key that exists but holds null is rejected below instead of defaulting to
                // false.
                __isFromBonusCardHint = savedStateHandle["isFromBonusCardHint"]
                if (__isFromBonusCardHint == null) {
                    throw IllegalArgumentException("Argument \"isFromBonusCardHint\" of type boolean does not support null values")
                }
            } else {
                __isFromBonusCardHint = false
            }
            return UserDataChangesShortFragmentArgs(__isFromBonusCardHint)
        }
    }
}
