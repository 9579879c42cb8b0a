/*
 * Turns the result of a product request into the next add-to-bag step: an error, a direct add to
 * the cart, or the size screen. Every result first hides loading on the base model. Failures go to
 * its error handling. A non-empty success may first push a top alert, then stores the product's
 * sizes in the shared ProductsListViewModel.sizes before choosing the next step.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class AddToBagCollector<T>(
    private val baseModel: BaseViewModel,
    private val productsModel: ProductsListViewModel,
    private val item: ProductLightDom
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isSuccess()) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        } else {
            baseModel.hideLoading()
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no product, so no size is offered
            } else {
                val success = value.asSuccess()
                // An ErrorMessagesDom attached to a success raises a top alert only when
                // messageErrorAnalysis returns params, and handling still goes on to the sizes.
                if (success.messages?.state is ErrorMessagesDom) {
                    val params = baseModel.messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
                    if (params != null) {
                        baseModel.alertsTopSharedFlow.emit(params)
                    }
                }
                ProductsListViewModel.sizes = (success.value as ProductDom).sizes
                // Skips the size screen only when there is exactly one size and one of its values
                // equals the literal marker; an empty list or several sizes open the screen.
                if (ProductsListViewModel.sizes.size == 1 && ProductsListViewModel.sizes[0].sizeValues.find { it.value == "Б/Р" } != null) {
                    productsModel.addItemToCart(null, ProductsListViewModel.sizes[0].id)
                } else {
                    productsModel.openSizeScreen(item, (success.value as ProductDom).sizes)
                }

            }
        }

    }

}
