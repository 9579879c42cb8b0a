/*
 * Posts any body to event and returns Retrofit's raw Response, so callers check the status
 * themselves.
 */
package com.pelsavia.app.remote.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IRetailRocketApiService {
    @POST("event")
    suspend fun sendRetailRocketEvent(@Body body: Any?): Response<Void?>
}
