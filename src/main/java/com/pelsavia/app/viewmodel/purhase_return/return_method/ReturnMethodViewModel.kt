/*
 * Stores the customer's chosen return method and store in the shared OrderReturnHelper and emits
 * navigation directions from the return-method sheet. Store opens the pick-point map in return
 * mode, while Post goes straight to confirmation. storeSelected is called once a store has been
 * picked.
 */
package com.pelsavia.app.viewmodel.purhase_return.return_method

import com.pelsavia.app.models.order_return.OrderReturnMethod
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.purhase_return.return_method.ReturnMethodBottomSheetDialogDirections
import com.pelsavia.base.BaseViewModel

import javax.inject.Inject

class ReturnMethodViewModel @Inject constructor(
    private val orderReturnHelper: OrderReturnHelper
) : BaseViewModel() {
    fun returnMethodChosen(returnMethod: OrderReturnMethod) {
        orderReturnHelper.returnMethod = returnMethod
        // Any other method is still saved, but no navigation is emitted.
        when (returnMethod) {
            OrderReturnMethod.Store -> emit(ReturnMethodBottomSheetDialogDirections.actionReturnMethodBottomSheetDialogToPickPointMapFragment(choosingForReturn = true))
            OrderReturnMethod.Post -> emit(ReturnMethodBottomSheetDialogDirections.actionReturnMethodBottomSheetDialogToReturnConfirmationFragment())
            else -> {}
        }
    }

    fun storeSelected(store: AvailableStoreDom) {
        // Both the shop code and the whole store object are kept.
        orderReturnHelper.returnStoreCode = store.shopCode
        orderReturnHelper.returnStore = store
        emit(ReturnMethodBottomSheetDialogDirections.actionReturnMethodBottomSheetDialogToReturnConfirmationFragment())
    }
}
