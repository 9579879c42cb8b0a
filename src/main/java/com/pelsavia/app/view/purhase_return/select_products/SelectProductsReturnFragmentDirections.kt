/*
 * Builds the NavDirections for the three navigation actions out of the select-products return
 * screen. Callers go only through the companion factories. The two private data classes pair an
 * action id with an argument Bundle. The user-data action carries no arguments, so it uses
 * ActionOnlyNavDirections. Argument keys written here must match the keys the destination screens
 * read.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class SelectProductsReturnFragmentDirections private constructor() {
    private data class ActionSelectProductsReturnFragmentToReturnReasonBottomSheetDialogFragment(
        val sizeId: Int,
        val returnReason: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectProductsReturnFragment_to_returnReasonBottomSheetDialogFragment

        /**
         * Each access builds a fresh Bundle from the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("sizeId", this.sizeId)
                // A null returnReason is still stored under its key rather than left out, so the
                // receiver sees the key present with a null value.
                result.putString("returnReason", this.returnReason)
                return result
            }
    }

    private data class ActionSelectProductsReturnFragmentToReturnProductBadDetailsFragment(
        val fromReturnConfirmationFragment: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectProductsReturnFragment_to_returnProductBadDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The boolean is always written, even when it is the default false.
                result.putBoolean("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
                return result
            }
    }

    companion object {
        fun actionSelectProductsReturnFragmentToReturnUserDataFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectProductsReturnFragment_to_returnUserDataFragment)

        fun actionSelectProductsReturnFragmentToReturnReasonBottomSheetDialogFragment(
            sizeId: Int,
            returnReason: String? = null
        ): NavDirections =
                ActionSelectProductsReturnFragmentToReturnReasonBottomSheetDialogFragment(sizeId,
                returnReason)

        /**
         * With no argument, the default is false, so the bundle carries
         * fromReturnConfirmationFragment = false.
         */
        fun actionSelectProductsReturnFragmentToReturnProductBadDetailsFragment(
            fromReturnConfirmationFragment: Boolean = false
        ): NavDirections =
                ActionSelectProductsReturnFragmentToReturnProductBadDetailsFragment(fromReturnConfirmationFragment)
    }
}
