/*
 * Holds the optional fio string array passed to the screen, and writes it to or reads it from a
 * Bundle or a SavedStateHandle under the key "fio". A missing key reads back as null.
 */
package com.pelsavia.app.view.purhase_return.payment_return_data

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of null lets the screen be reached without a fio value.
 */
data class PaymentReturnDataFragmentArgs(
    val fio: kotlin.Array<String>? = null,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putStringArray("fio", this@PaymentReturnDataFragmentArgs.fio)
        }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("fio", this@PaymentReturnDataFragmentArgs.fio)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentReturnDataFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PaymentReturnDataFragmentArgs::class.java.classLoader
            val __fio : kotlin.Array<String>?
            if (bundle.containsKey("fio")) {
                __fio = bundle.getStringArray("fio")
            } else {
                __fio = null
            }
            return PaymentReturnDataFragmentArgs(__fio)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentReturnDataFragmentArgs {
            val __fio : kotlin.Array<String>?
            if (savedStateHandle.contains("fio")) {
                // The stored value is cast to the declared array type.
                __fio = savedStateHandle["fio"]
            } else {
                __fio = null
            }
            return PaymentReturnDataFragmentArgs(__fio)
        }
    }
}
