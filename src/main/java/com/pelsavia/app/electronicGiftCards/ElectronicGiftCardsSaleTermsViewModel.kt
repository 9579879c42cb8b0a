/*
 * Downloads the sale terms when loadTermsOfSalePdf is called, writes them to one file in the app
 * cache and publishes that file's Uri through termsFile, which starts as null. A failed request or
 * write leaves termsFile as it was and sends an info alert instead.
 */
package com.pelsavia.app.electronicGiftCards

import android.content.Context
import android.net.Uri
import com.pelsavia.app.R
import com.pelsavia.app.di.modules.AppModule
import com.pelsavia.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Fetches the sale terms of electronic gift cards (a PDF on the API host) through apiTermsOfSale,
 * keeps it in the cache and hands the file on to the screen.
 */
class ElectronicGiftCardsSaleTermsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel(), IElectronicGiftCardsSaleTermsViewModelAction {

    private val _termsFile = MutableStateFlow<Uri?>(null)
    override val termsFile: StateFlow<Uri?> = _termsFile.asStateFlow()

    fun loadTermsOfSalePdf() {
        // No loading events and no processError (which sends one): the sheet is Compose alone and has
        // no loading container for them.
        launchInVMScope {
            try {
                // A fresh Retrofit with no converters is built on every call. Retrofit requires
                // the base URL to end in a slash and throws otherwise, which the catch below turns
                // into the alert.
                val api = Retrofit.Builder().baseUrl(AppModule().provideBaseApiUrl()).build()
                    .create(apiTermsOfSale::class.java)
                val response = api.termsOfSalePdf(TERMS_OF_SALE_PATH).execute()
                // Any non-2xx status becomes an HttpException, handled by the same catch as a
                // network failure.
                if (!response.isSuccessful) throw HttpException(response)
                val file = File(context.cacheDir, "electronic-gift-card-terms.pdf")
                // The file name is fixed, so each load overwrites the previous copy. The body is
                // streamed into the file rather than held in memory.
                response.body()?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } }
                // The Uri is set only after writing, so the screen sees it once the file is
                // complete. The Uri is the same on every load, and a StateFlow does not re-emit an
                // equal value, so the screen does not render again.
                _termsFile.value = Uri.fromFile(file)
            } catch (e: Exception) {
                alertsSharedFlow.emit(createInfoAlert(getString(R.string.gift_card_sale_terms_error)))
            }
        }
    }

    companion object {
        /**
         * Passed to termsOfSalePdf and resolved against the API base URL.
         */
        const val TERMS_OF_SALE_PATH = "files/electronic-gift-card-terms.pdf"
    }
}
