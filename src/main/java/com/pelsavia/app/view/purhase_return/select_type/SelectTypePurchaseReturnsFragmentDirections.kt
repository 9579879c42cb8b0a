/*
 * Builds the navigation action from the return-type screen to the purchase returns screen, with
 * one Boolean argument. Both constructors are private, so the companion factory is the only way to
 * get it.
 */
package com.pelsavia.app.view.purhase_return.select_type

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class SelectTypePurchaseReturnsFragmentDirections private constructor() {

    private data class ActionPurchaseReturnsSelectTypeToPurchaseReturnsFragment(
        val fromReturnConfirmationFragment: Boolean = false
    ) : NavDirections {

        override val actionId = R.id.action_purchaseReturnsSelectType_to_purchaseReturnsFragment

        /**
         * A new Bundle is built on each read and holds the flag under the key
         * fromReturnConfirmationFragment. The flag is false unless the caller passes true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
                return result
            }
    }

    companion object {
        fun actionPurchaseReturnsSelectTypeToPurchaseReturnsFragment(
            fromReturnConfirmationFragment: Boolean = false
        ): NavDirections = ActionPurchaseReturnsSelectTypeToPurchaseReturnsFragment(fromReturnConfirmationFragment)
    }
}
