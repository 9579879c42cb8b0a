/*
 * Drives the screen where the user picks items of an order to return. init loads the order through
 * the use case with delayed retries, stores it on the shared OrderReturnHelper and builds a
 * Groupie list whose row type depends on the helper's return type. Row callbacks either change the
 * helper's selected products and rebuild the list, or emit navigation directions. The helper's
 * order, returnType and products are read on every rebuild, so rows exist only after init has
 * loaded an order.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.orders.LoadOrderDetailedUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.models.order_return.OrderReturnRequestProductDom
import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragmentArgs
import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragmentDirections
import com.pelsavia.app.viewmodel.purhase_return.select_product.items.ReturnProductBadItem
import com.pelsavia.app.viewmodel.purhase_return.select_product.items.ReturnProductGoodItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SelectProductsReturnViewModel @AssistedInject constructor(
    private val loadOrderDetailedUseCase: LoadOrderDetailedUseCase,
    private val orderReturnHelper: OrderReturnHelper,
    @Assisted private val args: SelectProductsReturnFragmentArgs,
) : BaseViewModel() {
    /**
     * Starts as an empty list so observers get a value before the order arrives.
     */
    private val _profileItems: MutableLiveData<List<Group>> = MutableLiveData(listOf())
    private val _continueVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _continueEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    //************************************* LiveData ********************************************
    val profileItems: LiveData<List<Group>> get() = _profileItems
    val continueVisibility: LiveData<Boolean> get() = _continueVisibility
    val continueEnabled: LiveData<Boolean> get() = _continueEnabled

    //****************************************************************************************

    fun init() {
        // The continue button is shown only for ProductGood returns. For ProductBad, tapping a row
        // navigates on its own.
        _continueVisibility.postValue(orderReturnHelper.returnType == OrderReturnType.ProductGood)
        launchInVMScope {
            showLoading()
            loadOrderDetailedUseCase(orderReturnHelper.orderId.toString())
                .delayedRetry()
                .collect { result ->
                    if (!result.isSuccess) {
                        // Loading is hidden before the result is handled in both branches, so an
                        // error alert never sits under a spinner.
                        hideLoading()
                        processError(result.asFailure())

                    } else {
                        hideLoading()
                        // An empty success clears the helper's order. generateItems then yields
                        // only the top spacer, because the product list falls back to empty.
                        if (result.asSuccess() is Result.Success.Empty) {
                            orderReturnHelper.order = null
                            generateItems()
                        } else {
                            // A success can still carry messages. ErrorMessagesDom ones become a
                            // top alert, but the value below is stored and rendered anyway.
                            result.asSuccess().messages?.state?.let { err ->
                                if (err is ErrorMessagesDom) {
                                    messageErrorAnalysis(err)?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                            }
                            orderReturnHelper.order = result.asSuccess().value
                            generateItems()
                        }
                    }
                }
        }
    }

    /**
     * Sets the reason on the first selected product with this sizeId, not basketId. If none
     * matches, the list is only rebuilt.
     */
    fun returnReasonChosen(sizeId: Int, reason: String) {
        orderReturnHelper.products.firstOrNull { it.sizeId == sizeId }?.let {
            it.reason = reason
        }
        regenerateItems()
    }

    fun continueClicked() {
        SelectProductsReturnFragmentDirections.actionSelectProductsReturnFragmentToReturnUserDataFragment()
            .emit()
    }

    //************************************** Logic Methods ***************************************
    private fun generateItems() {
        val items = mutableListOf<Group>()
        items.add(VerticalSpaceTypeTwoItem(15))
        // Any return type other than ProductGood or ProductBad leaves just the spacer in the list.
        when (orderReturnHelper.returnType) {
            OrderReturnType.ProductGood -> {
                items.addAll(
                    orderReturnHelper.order?.products.orEmpty()
                        .map {
                            // A row's checked state matches on basketId, but its reason matches by
                            // comparing sizeId as text with size.id. For example, sizeId 42
                            // matches size.id "42" but not "042".
                            ReturnProductGoodItem(
                                product = it,
                                checked = orderReturnHelper.products.any { pr -> pr.basketId == it.basketId },
                                returnReason = orderReturnHelper.products
                                    .firstOrNull { pr -> pr.sizeId.toString() == it.size.id }?.reason,
                                listener = ::productClicked,
                                reasonListener = ::reasonClicked
                            )
                        }
                )
            }
            OrderReturnType.ProductBad -> {
                items.addAll(
                    orderReturnHelper.order?.products.orEmpty()
                        .map {
                            ReturnProductBadItem(
                                product = it, listener = ::badProductClicked
                            )
                        }
                )
            }
            else -> Unit
        }
        // Examples for non-ProductBad returns: no selection gives false, and two selected with one
        // missing a reason gives false. ProductBad is always enabled.
        _continueEnabled.postValue(
            if (orderReturnHelper.returnType != OrderReturnType.ProductBad) {
                orderReturnHelper.products.isNotEmpty() && orderReturnHelper.products.all {
                    !it.reason.isNullOrEmpty()
                }
            } else {
                true
            }
        )
        _profileItems.postValue(items)
    }

    /**
     * Drops any entry with this basketId and adds a fresh one with count "1", so the helper holds
     * one entry per basket. It then opens the details screen, passing the flag from the fragment
     * args. size.id.toInt() throws if the id is not numeric.
     */
    private fun badProductClicked(product: ProductLightDom) {
        if (orderReturnHelper.products.any { it.basketId == product.basketId }) {
            orderReturnHelper.products.removeAll { it.basketId == product.basketId }
        }
        orderReturnHelper.products.add(
            OrderReturnRequestProductDom(
                sizeId = product.size.id.toInt(),
                productLight = product,
                basketId = product.basketId,
                count = "1",
                price = product.price.toInt()
            )
        )
        SelectProductsReturnFragmentDirections.actionSelectProductsReturnFragmentToReturnProductBadDetailsFragment(
            args.fromReturnConfirmationFragment
        ).emit()
    }

    /**
     * Toggles selection by basketId: an existing entry is removed, otherwise a new entry with
     * count "1" is added. The list is rebuilt so the check state and the continue button follow.
     */
    private fun productClicked(product: ProductLightDom) {
        if (orderReturnHelper.products.any { it.basketId == product.basketId }) {
            orderReturnHelper.products.removeAll { it.basketId == product.basketId }
        } else {
            orderReturnHelper.products.add(
                OrderReturnRequestProductDom(
                    sizeId = product.size.id.toInt(),
                    productLight = product,
                    basketId = product.basketId,
                    count = "1",
                    price = product.price.toInt()
                )
            )
        }
        regenerateItems()
    }

    /**
     * Sends the currently stored reason, looked up with the same text comparison of sizeId as the
     * rows use. The sizeId matches the key that returnReasonChosen expects.
     */
    private fun reasonClicked(product: ProductLightDom) {
        SelectProductsReturnFragmentDirections.actionSelectProductsReturnFragmentToReturnReasonBottomSheetDialogFragment(
            sizeId = product.size.id.toInt(),
            returnReason = orderReturnHelper.products
                .firstOrNull { it.sizeId.toString() == product.size.id }?.reason
        ).emit()
    }

    /**
     * Only delegates to generateItems, so every rebuild recomputes rows and the continue state
     * from the helper.
     */
    private fun regenerateItems() {
        generateItems()
    }
    //******************************************************************************************

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SelectProductsReturnFragmentArgs): SelectProductsReturnViewModel
    }

    companion object {
        /**
         * Builds a factory that ignores modelClass and returns a new instance made from the given
         * args on every create call. The cast is unchecked.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SelectProductsReturnFragmentArgs,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
    }
}
