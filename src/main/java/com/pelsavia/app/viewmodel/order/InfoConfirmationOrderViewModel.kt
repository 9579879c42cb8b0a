/*
 * Loads the cart's order details from a use case and turns them into a list of Groupie groups for
 * an order confirmation screen, then sends the user into the order navigation graph. loadPage
 * collects the use case flow and hands each successful result to processListing, whose output
 * reaches the view through listingLiveData. Failures go to the base class's processError.
 * processListing adds delivery, buyer and payment sections only when that data is present, and the
 * list always ends with a continue button. openInfoConfirmationDialog handles both the button's
 * click and the missing-buyer case, and records order progress in UserInteractor only when all of
 * the data is present.
 */
package com.pelsavia.app.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.getDateStringForTimePeriod
import com.pelsavia.app.mappers.order.DeliveryToViewMapper
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.InfoConfirmationOrderDialogDirections
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.order.items.InfoDeliveryOrderItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.viewmodel.profile.items.HintItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

class InfoConfirmationOrderViewModel @AssistedInject constructor(
    private val infoCartOrderUseCase: InfoCartOrderUseCase,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    /**
     * Built here rather than injected; it turns the cart order into the content shown by the
     * delivery, buyer and payment items.
     */
    private val deliveryToViewMapper = DeliveryToViewMapper()

    /**
     * Written with postValue, so a listing can be published from whatever thread the collection
     * runs on.
     */
    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>> = _listingLiveData

    fun loadPage() {
        launchInVMScope {
            showLoading()

            // The flow is wrapped with delayedRetry before collection. Each emitted Result is
            // handled on its own, so the listing can be posted more than once during one load.
            infoCartOrderUseCase.invoke().delayedRetry().collect {
                if (it.isSuccess()) {
                    hideLoading()
                    when (val result = it.asSuccess()) {
                        is Result.Success.Empty -> {
                            _listingLiveData.postValue(processListing())
                        }
                        else -> {

                            (result.messages?.state as? ErrorMessagesDom)?.let { message ->
                                val params = messageErrorAnalysis(state = message)
                                params?.let { p ->
                                    alertsTopSharedFlow.emit(p)
                                }
                            }

                            _listingLiveData.postValue(processListing(result.value))
                        }
                    }

                } else {
                    hideLoading()

                    // Only the failure is passed on, and no listing is posted for this emission.
                    processError(
                        error = it.asFailure()
                    )
                }
            }

            // Runs once the flow finishes, so the indicator is hidden even if the flow emitted
            // nothing.
            hideLoading()
        }
    }

    private fun processListing(
        infoCart: InfoCartOrderDom? = null
    ): List<Group> {
        val list = mutableListOf<Group>()
        infoCart?.let { carOrder ->
            val dateDelivery = if (!carOrder.deliveryData.isExactDate) {
                carOrder.deliveryData.dateMin.getDateStringForTimePeriod(carOrder.deliveryData.dateMax)
            } else ""
            // Delivery with service takes priority. If both this and pick-point data are present,
            // only this branch runs, without the leading spacer-divider-spacer that the pick-point
            // branch adds.
            if (carOrder.hasDeliveryAndService()){
                list.add(
                    HintItem(
                        title = "Доставка",
                    )
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 4
                    )
                )
                list.add(
                    InfoDeliveryOrderItem(
                        1,
                        "",
                        deliveryToViewMapper.deliveryMap(carOrder, dateDelivery)
                    )
                )
            } else if (carOrder.hasPickPointData()){
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    DividerItem()
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    HintItem(
                        title = "Доставка",
                    )
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 4
                    )
                )
                list.add(
                    InfoDeliveryOrderItem(
                        1,
                        "",
                        deliveryToViewMapper.deliveryMap(carOrder, dateDelivery)
                    )
                )
            }
            // Buyer section, built from deliveryUser and given id 2 to tell it apart from delivery
            // (1) and payment (3).
            if (carOrder.hasUserData()) {
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    DividerItem()
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    HintItem(
                        title = "Покупатель",
                    )
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 4
                    )
                )
                list.add(
                    InfoDeliveryOrderItem(
                        2,
                        "",
                        deliveryToViewMapper.deliveryUser(carOrder)
                    )
                )
            } else {
                // Navigation is emitted while the list is still being built, on every successful
                // load without buyer data. It passes false, so no order flags are set.
                openInfoConfirmationDialog(
                    allData = false
                )
            }


            // Unlike the other sections, payment has no 4 dp spacer between its hint and its item.
            if (carOrder.hasPayType()){
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    DividerItem()
                )
                list.add(
                    VerticalSpaceTypeTwoItem(
                        sizeInDp = 8
                    )
                )
                list.add(
                    HintItem(
                        title = "Оплата",
                    )
                )
                list.add(
                    InfoDeliveryOrderItem(
                        3,
                        "",
                        deliveryToViewMapper.deliveryPay(carOrder)
                    )
                )
            }
        }

        // The footer is appended whether or not cart data exists.
        list.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 18
            )
        )
        list.add(
            DividerItem()
        )
        list.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 2
            )
        )

        // The label goes in through the price parameter. The lambda captures infoCart, and with
        // null every check yields false. Example: delivery true, buyer true, payment false gives
        // false, so navigation happens without the step being recorded.
        list.add(
            ButtonItem(
                price = "Продолжить оформление",
                isEnable = true
            ) {
                // The order counts as complete only with delivery, buyer and payment data
                openInfoConfirmationDialog(
                    (((infoCart?.hasDeliveryAndService()) == true) || infoCart?.hasPickPointData() == true) &&
                            infoCart.hasUserData() && infoCart.hasPayType()
                )
            }
        )
        list.add(
            VerticalSpaceItem(10)
        )
        return list
    }

    /**
     * The navigation action is always the same. Only with allData true are the order-start flag
     * and the CONFIRMATION_ORDER step written first, so they are set before the destination opens.
     */
    private fun openInfoConfirmationDialog(allData: Boolean) {
        if (allData){
            userInteractor.setOrderStart(true)
            userInteractor.setStepOrder(
                OrderStep.CONFIRMATION_ORDER)
        }
        emit(
            InfoConfirmationOrderDialogDirections.actionInfoConfirmationOrderDialogToNavOrderGraph()
        )
    }

    /**
     * Has no assisted parameters, so create() needs only the injected dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): InfoConfirmationOrderViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider. modelClass is not consulted, and the
         * created instance is cast to T.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }
}
