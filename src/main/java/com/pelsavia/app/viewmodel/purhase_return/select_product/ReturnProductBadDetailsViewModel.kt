/*
 * Handles the screen where a customer describes a defect in a returned product and attaches
 * photos. The data lives in the shared OrderReturnHelper, and this view model mirrors it into
 * LiveData: the product, a photo list rebuilt by createPhotoItems after every change, and whether
 * Continue is enabled. Photos are uploaded through UploadReturnPhotoUseCase, and each stored
 * result is added to the defect photos. Navigation to the photo-method sheet and the user-data
 * screen is emitted as directions.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.orders.UploadReturnPhotoUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.purhase_return.select_products.ReturnProductBadDetailsFragmentDirections
import com.pelsavia.app.viewmodel.purhase_return.select_product.items.ReturnProductAddDefectPhotoItem
import com.pelsavia.app.viewmodel.purhase_return.select_product.items.ReturnProductDefectPhotoItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import java.io.File

import javax.inject.Inject

/**
 * Every step here works on the first entry of orderReturnHelper.products.
 */
class ReturnProductBadDetailsViewModel @Inject constructor(
    internal val orderReturnHelper: OrderReturnHelper,
    private val uploadReturnPhotoUseCase: UploadReturnPhotoUseCase
) : BaseViewModel() {
    private val _productModelMutableLiveData = MutableLiveData<ProductLightDom>()
    val productModelLiveData: LiveData<ProductLightDom> = _productModelMutableLiveData

    private val _photoItemsMutableLiveData = MutableLiveData<List<Group>>()
    val photoItemsLiveData: LiveData<List<Group>> = _photoItemsMutableLiveData

    /**
     * Continue starts disabled and changes only through defectDescriptionChanged.
     */
    private val _continueEnabledMutableFlow = MutableLiveData(false)
    val continueEnabledMutableFlow: LiveData<Boolean> = _continueEnabledMutableFlow

    init {
        // products[0] throws unless products has at least one entry.
        _productModelMutableLiveData.postValue(orderReturnHelper.products[0].productLight)
        _photoItemsMutableLiveData.postValue(createPhotoItems())
    }

    fun defectDescriptionChanged(description: String) {
        orderReturnHelper.products[0].defectDescription = description
        // Only a non-empty description matters here, so any single character enables Continue and
        // clearing the text disables it.
        _continueEnabledMutableFlow.postValue(description.isNotEmpty())
    }

    fun photoAdded(file: File) {
        launchInVMScope {
            showLoading()
            // Each collected result hides the loader before it is handled, so loading ends on both
            // success and failure.
            uploadReturnPhotoUseCase(file).delayedRetry().collect { result ->
                if (result.isSuccess) {
                    hideLoading()
                    if (result.asSuccess() is Result.Success.Empty) {
                        // An empty answer carries no uploaded file, so no photo is recorded.
                    } else {
                        val success = result.asSuccess()
                        // A successful upload can still carry an ErrorMessagesDom. If
                        // messageErrorAnalysis turns it into params, they are shown as a top
                        // alert, and the photo is still stored.
                        success.messages?.state?.also { state ->
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.also { params -> alertsTopSharedFlow.emit(params) }
                            }
                        }
                        orderReturnHelper.products[0].defectPhotos.add(success.value)
                    }
                    // The list is rebuilt even after an empty success, which leaves the photos
                    // unchanged.
                    _photoItemsMutableLiveData.postValue(createPhotoItems())
                } else {
                    hideLoading()
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * Adds one item per stored defect photo, in order, then appends the add tile only while fewer
     * than three photos exist. For example, 2 photos give 3 items (2 photos plus the add tile),
     * and 3 photos give 3 items with no add tile.
     */
    private fun createPhotoItems(): List<Group> {
        val list = mutableListOf<Group>()
        orderReturnHelper.products[0].defectPhotos.forEach { photo ->
            list.add(ReturnProductDefectPhotoItem(photo.url, ::removePhotoClicked))
        }
        if (list.size < 3) list.add(ReturnProductAddDefectPhotoItem(::addPhotoClicked))
        return list
    }

    internal fun removePhotoClicked(position: Int) {
        // removeAt treats position as an index into defectPhotos, and createPhotoItems places the
        // photos first in that same order.
        orderReturnHelper.products[0].defectPhotos.removeAt(position)
        _photoItemsMutableLiveData.postValue(createPhotoItems())
    }

    internal fun addPhotoClicked() {
        emit(ReturnProductBadDetailsFragmentDirections.actionReturnProductBadDetailsFragmentToTakePhotoMethodBottomSheetDialogFragment())
    }

    fun continueClicked() {
        // Navigation happens here without checking the description or the continue flag.
        emit(ReturnProductBadDetailsFragmentDirections.actionReturnProductBadDetailsFragmentToReturnUserDataFragment())
    }
}
