/*
 * Declares the token endpoints for getting a guest session and for renewing it. Each returns the
 * parsed AuthorizationResponse wrapped in Result.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.auth.RefreshTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IAuthApiService {
    @GET(value = "auth")
    suspend fun authGuestTA(): Result<BaseResponse<AuthorizationResponse>>

    /**
     * Retrofit's configured converter serializes the request object as the body.
     */
    @POST(value = "auth/tokenRefresh")
    suspend fun refreshTokenTA(@Body refreshToken: RefreshTokenRequest): Result<BaseResponse<AuthorizationResponse>>
}
