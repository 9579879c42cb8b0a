/*
 * Declares the account endpoints: email and bonus-card checks, login and logout, password and
 * phone changes, email activation, and the Google Pay card token. Most calls take a string-keyed
 * map as the body, so the caller chooses the field names. Each call returns the converted response
 * wrapped in Result.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.auth.AuthBonusCardResponse
import com.pelsavia.app.remote.models.responses.auth.AuthEmailResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.bonus_card.GPayResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.models.responses.profile.ProfileEmailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Keeps parameter types such as Map<String, Any> free of Java wildcards, because Retrofit rejects
 * wildcards in method parameter types.
 */
@JvmSuppressWildcards
interface IAuthorizationApiService {

    @POST(value = "auth/checkEmail")
    suspend fun sendEmail(@Body body: Map<String, String>): Result<BaseResponse<AuthEmailResponse>>

    @POST(value = "auth/checkBonusCard")
    suspend fun sendBonusCard(@Body body: Map<String, String>): Result<BaseResponse<AuthBonusCardResponse>>

    /**
     * Uses the same path as the guest GET in IAuthApiService, but as a POST that carries
     * credentials in the body.
     */
    @POST(value = "auth")
    suspend fun authorization(@Body body: Map<String, Any>): Result<BaseResponse<AuthorizationResponse>>

    @POST(value = "auth/logout")
    suspend fun deauthorization(): Result<BaseResponse<AuthorizationResponse>>

    @POST(value = "auth/passwordChange")
    suspend fun changePassword(@Body body: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    @POST(value = "auth/passwordRecovery")
    suspend fun restorePasswordByEmail(@Body body: Map<String, String>): Result<BaseResponse<AuthEmailResponse>>

    @POST(value = "profile/bonusCard/link")
    suspend fun linkBonusCard(@Body body: Map<String, String>): Result<BaseResponse<AuthBonusCardResponse>>

    @POST(value = "profile/bonusCard/delink")
    suspend fun unLinkBonusCard(@Body body: Map<String, String>): Result<BaseResponse<AuthBonusCardResponse>>

    /**
     * The reply data stays a generic map, so callers read its keys themselves.
     */
    @POST(value = "auth/sendCode")
    suspend fun sendPhone(@Body body: Map<String, Any>): Result<BaseResponse<MutableMap<Any, Any>>>

    @POST(value = "profile/changePhone")
    suspend fun changePhone(@Body body: Map<String, Any>): Result<BaseResponse<MutableMap<Any, Any>>>

    @POST(value = "profile/changePhone/confirm")
    suspend fun changePhoneConfirm(@Body body: Map<String, Any>): Result<BaseResponse<MutableMap<Any, Any>>>

    /**
     * The leading slash makes the path resolve from the host root, so any path in the base URL is
     * dropped.
     */
    @POST(value = "/profile/email/activate")
    suspend fun activateEmail(@Body body: Map<String, String>): Result<BaseResponse<ProfileEmailResponse>>

    @GET(value = "profile/bonusCard/gpayToken")
    suspend fun saveToGPay(): Result<BaseResponse<GPayResponse>>

}
