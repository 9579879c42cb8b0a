/*
 * Retrofit service that downloads the sale-terms document from an address supplied per call and
 * returns the raw response body.
 */
package com.pelsavia.app.electronicGiftCards

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface apiTermsOfSale {
    @GET
    fun termsOfSalePdf(
        @Url certificatePath: String
    ): Call<ResponseBody>
}
