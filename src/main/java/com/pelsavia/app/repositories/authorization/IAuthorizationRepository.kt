/*
 * Declares the authorization operations for phone, bonus card, email and password flows. Every
 * result is a Result wrapped around a BaseResponse whose inner type varies by operation.
 */
package com.pelsavia.app.repositories.authorization

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.auth.AuthBonusCardResponse
import com.pelsavia.app.remote.models.responses.auth.AuthEmailResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.bonus_card.GPayResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.models.responses.profile.ProfileEmailResponse

interface IAuthorizationRepository {

    /**
     * The payload is an untyped Map<Any, Any>, so callers read fields by key and cast them
     * themselves.
     */
    suspend fun sendPhone(phone: String): Result<BaseResponse<Map<Any, Any>>>

    suspend fun changePhone(phone: String): Result<BaseResponse<Map<Any, Any>>>

    suspend fun changePhoneConfirm(code: String): Result<BaseResponse<Map<Any, Any>>>

    /**
     * Has the same result type as sendPhone, but the caller supplies the whole field map instead
     * of one phone string.
     */
    suspend fun sendPhoneCastomParam(param: Map<String, Any>): Result<BaseResponse<Map<Any, Any>>>

    suspend fun sendBonusCard(card: String): Result<BaseResponse<AuthBonusCardResponse>>

    suspend fun linkBonusCard(card: String): Result<BaseResponse<AuthBonusCardResponse>>

    suspend fun saveToGPay(): Result<BaseResponse<GPayResponse>>

    suspend fun unlinkBonusCard(card: String): Result<BaseResponse<AuthBonusCardResponse>>

    suspend fun sendEmail(email: String): Result<BaseResponse<AuthEmailResponse>>

    suspend fun restorePasswordByEmail(email: String): Result<BaseResponse<AuthEmailResponse>>

    suspend fun changePassword(password: String, token: String): Result<BaseResponse<EmptyResponse>>

    suspend fun authorization(map: Map<String, Any>): Result<BaseResponse<AuthorizationResponse>>

    /**
     * Shares the AuthorizationResponse payload type with authorization.
     */
    suspend fun deauthorization(): Result<BaseResponse<AuthorizationResponse>>

    suspend fun activateEmail(email: String): Result<BaseResponse<ProfileEmailResponse>>
}
