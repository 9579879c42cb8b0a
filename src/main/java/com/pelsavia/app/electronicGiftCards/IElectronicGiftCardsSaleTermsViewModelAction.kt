/*
 * Exposes the sale-terms file Uri as a StateFlow. The default getter returns a new flow holding
 * null on each read.
 */
package com.pelsavia.app.electronicGiftCards

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IElectronicGiftCardsSaleTermsViewModelAction {
    val termsFile: StateFlow<Uri?> get() = MutableStateFlow(null)
}
