/*
 * Holds the single optional actionType argument of the link-by-card screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "actionType". The to
 * and from methods are inverse pairs, so a value written by one is read back unchanged by the
 * other.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LinkByBonusCardFragmentArgs(
    val actionType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("actionType", this.actionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkByBonusCardFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(LinkByBonusCardFragmentArgs::class.java.classLoader)
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
            } else {
                __actionType = null
            }
            return LinkByBonusCardFragmentArgs(__actionType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LinkByBonusCardFragmentArgs {
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle["actionType"]
            } else {
                __actionType = null
            }
            return LinkByBonusCardFragmentArgs(__actionType)
        }
    }
}
