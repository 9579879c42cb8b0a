/*
 * Handles the result of an add-to-cart request collected from a flow. A failure is reported
 * through the base view model, and processing stops there. A success refreshes the selected
 * variation, records analytics, posts a cart summary event, bumps the cart counter and sends a
 * tracking event for the added size. A success carrying an ERROR-typed message stops after
 * analytics, before any cart event.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.error.TypeError
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.CharacteristicFieldDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Collects results for one product size, whose idSize is matched against the size ids of the
 * products in the returned cart.
 */
class AddItemToCartCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductDetailsViewModel,
    private val idSize: String,
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        // hide loading, report a failure or show the alert carried by a successful result
        with(baseViewModel) {
            if (result.isSuccess.not()) {
                hideLoading()

                // Returning here means the product view model's hideLoading below is never called
                // on failure.
                processError(result.asFailure())

                return
            } else {
                hideLoading()
                // Only non-empty successes are checked; an ErrorMessagesDom in the message state
                // becomes a top alert when messageErrorAnalysis yields one.
                if (result.asSuccess() !is Result.Success.Empty) {
                    val errors = result.asSuccess().messages?.state as? ErrorMessagesDom
                    errors?.let { error ->
                        messageErrorAnalysis(error)?.let {
                            alertsTopSharedFlow.emit(it)
                        }
                    }
                }
            }
        }


        viewModel.hideLoading()

        if (result.isSuccess.not()) return

        //обновление параметров выбранной вариации
        if (viewModel.characteristicItemContainer != null) {
            viewModel.launchMain {
                viewModel.characteristicItemContainer = viewModel.characteristicItemContainer
                    ?.copy(
                        characteristics = viewModel.characteristicItemContainer
                            ?.characteristics
                            ?.toMutableList()
                            ?.also {
                                // Replaces the first characteristic's key with the uppercased
                                // label and keeps its value; the list needs at least one entry,
                                // since writing index 0 of an empty list throws.
                                it[0] = CharacteristicFieldDom(
                                    key = viewModel.app.getString(R.string.details_characteristic_point).uppercase(),
                                    value = viewModel.characteristicItemContainer?.characteristics?.firstOrNull()?.value,
                                )
                            }
                    )

                viewModel.characteristicItemContainer?.let {
                    viewModel.selectedCharacteristicDetailsFlow.emit(it)
                }
            }
        }

        // Runs before the error-type check below, so an add rejected with an ERROR message is
        // still recorded.
        viewModel.lgAnalytics.onAddCartProduct(viewModel.arguments.itemId)

        val errors = result.asSuccess().messages?.state as? ErrorMessagesDom

        when (errors?.type) {
            TypeError.ERROR.type -> return
            else -> Unit
        }

        val productsCount = (viewModel.getIfSuccess(result) as CartDom?)?.products?.size ?: 0

        viewModel._addToCartFlow.postValue(
            ViewEvent.Data(
                Triple(
                    first = "У вас " + viewModel.getQuantityText(
                        R.plurals.products_count,
                        productsCount,
                        productsCount,
                    ) + " на сумму ${(viewModel.getIfSuccess(result) as CartDom?)?.price?.final} Р",
                    second = (result.asSuccess().value as CartDom).id.toString(),
                    third = (viewModel.getIfSuccess(result) as CartDom?)?.messages?.all {
                        // True only when no message blocks prepayment or payment; an empty list
                        // gives true and a null list gives false.
                        !it.isPrepayUnavailable && !it.isPayUnavailable
                    } ?: false
                )
            )
        )

        val addedProduct = (viewModel.getIfSuccess(result) as CartDom?)?.products?.firstOrNull {
            it.size.id == idSize
        }
        // обновление количества товаров в корзине
        viewModel.itemsCountInCart++

        viewModel.launchMain { viewModel._cartCountFlow.emit(viewModel.itemsCountInCart) }

        // The counter above grows by one for each successful add, whatever the cart holds.
        // Tracking runs only when a product with the matching size is found. A non-numeric size id
        // is sent as null, and collect suspends until that flow completes.
        addedProduct?.let { product ->
            viewModel.lgAnalytics.productAddedToCart(product)

            viewModel.sendRetailRocketEventUseCase(
                product.size.id.toLongOrNull(),
                "addToCart",
            ).collect()
        }
    }

}
