/*
 * Turns scanned barcode strings into either a navigation to a product's details or an "unknown
 * barcode" alert. Callers push raw strings through resultBarcode into a state flow, and a
 * collector started at construction reads it. The collector debounces the flow, drops empty or
 * repeated codes and runs the product lookup use case for each new code. Results go out through
 * the base class's alert flow or its navigation emit.
 */
package com.pelsavia.app.viewmodel.barcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.catalog.LoadBarcodeProductUseCase
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.barcode.Barcode
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.view.search_barcode.SearchBarcodeFragmentDirections
import com.pelsavia.base.BaseViewModel

import by.kirich1409.result.Result
import by.kirich1409.result.isFailure

import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class BarcodeViewModel @AssistedInject constructor(
    private val loadBarcodeProductUseCase: LoadBarcodeProductUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Debounce window in milliseconds, applied both to incoming barcodes and to the lookup
         * result flow.
         */
        const val TIME_OUT = 700L

        /**
         * modelClass is ignored and the assisted result is cast to T, so this factory fits only
         * BarcodeViewModel.
         */
        fun provideFactory(assistedFactory: AssistedFactory): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create() as T
            }
    }

    /**
     * Last code sent to the lookup; scanning the same code again does not reload it or navigate
     * again.
     */
    private var prevBarcode: String? = null
    /**
     * Starts with an empty barcode, which the collector skips.
     */
    private val barcodeFlow: MutableStateFlow<Barcode> = MutableStateFlow(Barcode(""))

    init {
        initBarcode()
    }

    private fun initBarcode() {
        launchInVMScope {
            // A value passes only after 700 ms with no newer one, so scans A then B 300 ms apart
            // look up only B. The lookup is collected inside this lambda, so later barcodes wait
            // until that lookup flow completes.
            barcodeFlow.debounce(TIME_OUT).collect { barcode ->
                when {
                    barcode.barcode.isEmpty() || barcode.barcode == prevBarcode -> Unit
                    else -> {
                        prevBarcode = barcode.barcode
                        // prevBarcode is set before the lookup, so a code whose lookup failed is
                        // not retried when it is scanned again.
                        loadBarcodeProductUseCase(barcode.barcode).debounce(TIME_OUT)
                            .collect { response: Result<ProductDom?> ->
                                when {
                                    response.isFailure -> {
                                         alertsSharedFlow.emit(createAlertParamsForUnknownBarcode())
                                    }

                                    // A successful result whose product id is 0 gets the same
                                    // alert as a failure.
                                    response.getIfSuccess()?.id == 0 -> {
                                        alertsSharedFlow.emit(createAlertParamsForUnknownBarcode())
                                    }

                                    else -> {
                                        // Navigates with the product id converted to a string
                                        // argument.
                                        response.getIfSuccess()?.let{
                                            this@BarcodeViewModel.emit(
                                                navDirection = SearchBarcodeFragmentDirections.actionSearchBarcodeFragmentToProductDetailsFragment(
                                                    it.id.toString()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Null input is dropped, and each non-null string is emitted from its own coroutine.
     */
    fun resultBarcode(barcode: String?) {
        barcode?.let {
            launchInVMScope { barcodeFlow.emit(Barcode(it)) }
        }
    }

    /**
     * Built on each call, so isShowBlackAlerts is read when the alert is emitted.
     */
    fun createAlertParamsForUnknownBarcode(): AlertParams = AlertParams(
        title = getString(R.string.error_barcode_title),
        subtitle = getString(R.string.error_barcode_subtitle),
        isBlack = isShowBlackAlerts,
        showCloseIcon = true,
        type = AlertType.Popup
    )

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): BarcodeViewModel
    }
}
