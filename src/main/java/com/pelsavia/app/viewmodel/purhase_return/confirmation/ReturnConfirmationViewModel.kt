/*
 * Builds the return confirmation screen as a list of Groupie rows from the data gathered in
 * OrderReturnHelper, and submits the return. createItems reads the helper and publishes the rows
 * through itemsFlow. Each row's change button calls a private handler that emits a navigation
 * direction back to an earlier step. The action button calls createReturn, which packs the same
 * helper fields into use case parameters and sends every result to ReturnCreatedCollector. The
 * helper is the shared state, so whatever it holds when createItems or createReturn runs is what
 * is shown and what is sent.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelsavia.app.domain.usecases.orders.CreateReturnUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.models.order_return.CustomerDataDom
import com.pelsavia.app.models.order_return.RefundDataDom
import com.pelsavia.app.models.order_return.ReturnDataDom
import com.pelsavia.app.models.order_return.toReturnProduct
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.purhase_return.confirmation.ReturnConfirmationFragmentDirections
import com.pelsavia.app.viewmodel.bonus_card.items.ActionButtonItem
import com.pelsavia.app.viewmodel.purhase_return.confirmation.items.ReturnConfirmationPolicyItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnCustomerItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnPassportItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnProductItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnProductsTitleItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnRefundItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnReturnMethodItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import javax.inject.Inject

@OptIn(ExperimentalStdlibApi::class)
class ReturnConfirmationViewModel @Inject constructor(
    private val orderReturnHelper: OrderReturnHelper,
    private val sizeProductMapper: SizeProductMapper,
    private val createReturnUseCase: CreateReturnUseCase
) : BaseViewModel() {

    /**
     * Starts with an empty list, so observers receive an empty list until createItems publishes
     * the real rows.
     */
    private val _itemsMutableFlow = MutableLiveData<List<Group>>(listOf())
    val itemsFlow: LiveData<List<Group>> get() = _itemsMutableFlow

    /**
     * Reads the helper's fields only at call time, so it must be called again after the helper
     * changes for the rows to reflect the new data.
     */
    fun createItems() {
        val items = mutableListOf<Group>()

        // Each spacer receives half of the literal written, so this one gets 32.
        items.add(VerticalSpaceItem(64 / 2))
        items.add(
            ReturnProductsTitleItem(
                showChangeButton = true,
                changeListener = ::changeProductsClicked
            )
        )
        orderReturnHelper.products.forEach {
            // Every product row gets the return type's value, or an empty string when no return
            // type is set.
            items.add(ReturnProductItem(orderReturnHelper.returnType?.value.orEmpty(), it.toReturnProduct()))
        }

        items.add(VerticalSpaceItem(80 / 2))
        items.add(
            ReturnCustomerItem(
                data = CustomerDataDom(
                    orderReturnHelper.customer,
                    orderReturnHelper.address,
                    orderReturnHelper.passportInfo
                ),
                showChangeButton = true,
                changeListener = ::changeCustomerInfoClicked
            )
        )
        // The passport row appears only when the flag is exactly true; a null passportInfo or
        // false skips it.
        if (orderReturnHelper.passportInfo?.isResidentOfRussia == true) {
            items.add(VerticalSpaceItem(32 / 2))
            items.add(ReturnPassportItem(orderReturnHelper.passportInfo))
        }

        items.add(VerticalSpaceItem(80 / 2))
        // Only these three payment ids count as online, and a null order or payment type falls to
        // false.
        val isOnlinePayment = when (orderReturnHelper.order?.paymentType?.id) {
            "card_in_app",
            "apple_pay",
            "google_pay" -> true
            else -> false
        }
        // When no checking account is set, the refund method is "card" and a placeholder account
        // built from empty strings and zero is passed, so RefundDataDom never receives null;
        // online payments hide the change button.
        items.add(
            ReturnRefundItem(
                RefundDataDom(
                    refundMethod = if (orderReturnHelper.checkingAccount == null) "card" else "account",
                    checkingAccount = orderReturnHelper.checkingAccount
                        ?: CheckingAccountDom("", "", "", "", "", 0, "", "")
                ),
                showChangeButton = !isOnlinePayment,
                changeListener = ::changeRefundDataClicked
            )
        )

        items.add(VerticalSpaceItem(68 / 2))
        // When no return store is chosen, the store comes from mapping null through
        // sizeProductMapper.
        items.add(
            ReturnReturnMethodItem(
                ReturnDataDom(
                    orderReturnHelper.returnMethod?.value.orEmpty(),
                    orderReturnHelper.returnStore ?: sizeProductMapper.mapStoreItem(null)
                ),
                showChangeButton = true,
                changeListener = ::changeReturnMethodClicked
            )
        )

        items.add(VerticalSpaceItem(64 / 2))
        items.add(
            ActionButtonItem(
                buttonText = "Оформить возврат",
                listener = ::createReturn
            )
        )
        items.add(VerticalSpaceItem(32 / 2))
        items.add(
            ReturnConfirmationPolicyItem()
        )
        items.add(VerticalSpaceItem(160 / 2))

        // postValue hands the list to the main thread later, so this can run off the main thread;
        // if several posts happen before delivery, only the last list reaches observers.
        _itemsMutableFlow.postValue(items)
    }

    /**
     * Passes a navigation direction to emit, as do the three handlers below, each returning to the
     * step whose data its row shows.
     */
    private fun changeProductsClicked() {
        emit(
            ReturnConfirmationFragmentDirections
                .actionReturnConfirmationFragmentToSelectProductFragment()
        )
    }

    private fun changeCustomerInfoClicked() {
        emit(
            ReturnConfirmationFragmentDirections.actionReturnConfirmationFragmentToReturnUserDataFragment()
        )
    }

    private fun changeRefundDataClicked() {
        emit(
            ReturnConfirmationFragmentDirections.actionReturnConfirmationFragmentToPaymentReturnDataFragment()
        )
    }

    private fun changeReturnMethodClicked() {
        emit(
            ReturnConfirmationFragmentDirections.actionReturnConfirmationFragmentToReturnMethodFragment()
        )
    }

    /**
     * showLoading runs before the request, and the collector is what hides it again for both
     * success and failure.
     */
    private fun createReturn() {
        launchInVMScope {
            showLoading()

            // A missing order id becomes 0, a missing return type or method becomes an empty
            // string, and the store code is null when no store is chosen.
            val params = CreateReturnUseCase.Companion.Params(
                orderId = orderReturnHelper.orderId ?: 0,
                orderReturnHelper.returnType?.value.orEmpty(),
                orderReturnHelper.products,
                orderReturnHelper.customer,
                orderReturnHelper.passportInfo,
                orderReturnHelper.address,
                orderReturnHelper.checkingAccount,
                orderReturnHelper.returnMethod?.value.orEmpty(),
                orderReturnHelper.returnStore?.code
            )
            // Results pass through delayedRetry and then to ReturnCreatedCollector, which gets
            // this view model twice: once as the base model for loading and errors, and once for
            // navigation.
            createReturnUseCase.invoke(params)
                .delayedRetry()
                .collect(
                    ReturnCreatedCollector(
                        baseModel = this@ReturnConfirmationViewModel,
                        viewModel = this@ReturnConfirmationViewModel
                    )
                )
        }
    }
}
