/*
 * Collects one result from a size-availability flow and turns it into an action on the product
 * details screen. A failure hides loading and goes to the shared error handling. An empty success,
 * or a success with no availability locations, opens the size selection screen with the product's
 * id, name and sizes. Otherwise the last location becomes the map's zoom target and the map opens
 * for this size. Error messages attached to a success are shown as top alerts before this routing.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import com.pelsavia.app.view.products.details.ProductDetailsFragmentDirections
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * A non-empty success value is cast to AvailableCitesMapDom, so any other payload type throws
 * ClassCastException.
 */
class AvailabilitySizeCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductDetailsViewModel,
    private val idSize: String,
    private val idProduct: Int,
    private val name: String,
    private val sizes: List<ProductSizeDom>,
    private val isReservation: Boolean,
    private val dontShowBrands: Boolean,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isSuccess) {
            model.hideLoading()
            model.processError(value.asFailure())
            return
        }

        // Loading is hidden on the success path too, before any alert or navigation.
        model.hideLoading()
        val availabilitySize = value.asSuccess()
        if(availabilitySize is Result.Success.Empty) {
            // An empty success carries no availability, so the size screen opens
            viewModel.emit(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToSizeSelectProductFragment(
                    size = ProductSizeArgsDom(
                        id = idProduct,
                        name = name,
                        sizeValues = sizes,
                    ),
                    dontShowBrands = dontShowBrands,
                ),
            )
            return
        }
        val data = value.asSuccess()
        // Only the error-message state raises an alert: null messages or any other state skip it,
        // and routing still follows.
        if(data.messages?.state is ErrorMessagesDom) {
            val error = data.messages?.state as ErrorMessagesDom
            val message = model.messageErrorAnalysis(error)
            if(message != null) {
                model.alertsTopSharedFlow.emit(message)
            }

        }

        val dataSuccess = value.asSuccess().value as AvailableCitesMapDom
        if (dataSuccess.availableAt.isNotEmpty()) {
            // With locations [A, B], the map zooms to B's location.
            dataSuccess.zoomCityDom = dataSuccess.availableAt.last().location
            // idSize must parse as an integer, or toInt throws NumberFormatException.
            viewModel.openMap(idSize.toInt(), dataSuccess)
        } else {
            viewModel.emit(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToSizeSelectProductFragment(
                    size = ProductSizeArgsDom(
                        id = idProduct,
                        name = name,
                        sizeValues = sizes,
                    ),
                    dontShowBrands = dontShowBrands,
                ),
            )
        }

    }

}
