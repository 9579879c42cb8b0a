/*
 * Records which purchase return type the user picked, then asks to navigate to the purchase
 * returns fragment.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_type

import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.purhase_return.select_type.SelectTypePurchaseReturnsFragmentDirections
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class SelectTypePurchaseReturnViewModel @Inject constructor(
    private val orderReturnHelper: OrderReturnHelper
) : BaseViewModel() {

    fun returnTypeChosen(returnType: OrderReturnType) {
        // Stored before the navigation event is emitted, so the type is already set when
        // navigation is requested.
        orderReturnHelper.returnType = returnType

        emit(
            SelectTypePurchaseReturnsFragmentDirections
                .actionPurchaseReturnsSelectTypeToPurchaseReturnsFragment()
        )
    }
}
