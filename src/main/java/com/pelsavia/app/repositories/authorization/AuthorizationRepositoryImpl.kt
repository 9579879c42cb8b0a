/*
 * Adapts the authorization API service to the repository interface. Each method forwards exactly
 * one suspending call. Most methods first wrap their string arguments in a map keyed by the field
 * name the API receives, such as "phone", "bonus_card" or "email". No state is kept between calls,
 * so they can run in any order, and the return types come from the interface.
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
import com.pelsavia.app.remote.network.api.IAuthorizationApiService
import javax.inject.Inject

class AuthorizationRepositoryImpl @Inject constructor(
    private val authorizationApi: IAuthorizationApiService,
) : IAuthorizationRepository {

    override suspend fun sendPhone(phone: String) =
        authorizationApi.sendPhone(mapOf("phone" to phone))

    override suspend fun changePhone(phone: String) =
        authorizationApi.changePhone(mapOf("phone" to phone))

    override suspend fun changePhoneConfirm(code: String) =
        authorizationApi.changePhoneConfirm(mapOf("code" to code))

    /**
     * Reuses the sendPhone endpoint but passes the caller's map through untouched, so nothing here
     * adds the "phone" key and the caller decides every field sent.
     */
    override suspend fun sendPhoneCastomParam(param: Map<String, Any>) =
        authorizationApi.sendPhone(param)

    override suspend fun sendBonusCard(card: String) =
        authorizationApi.sendBonusCard(mapOf("bonus_card" to card))

    override suspend fun linkBonusCard(card: String) =
        authorizationApi.linkBonusCard(mapOf("bonus_card" to card))

    override suspend fun saveToGPay(): Result<BaseResponse<GPayResponse>> =
        authorizationApi.saveToGPay()

    override suspend fun unlinkBonusCard(card: String) =
        authorizationApi.unLinkBonusCard(mapOf("bonus_card" to card))

    override suspend fun sendEmail(email: String) =
        authorizationApi.sendEmail(mapOf("email" to email))

    override suspend fun restorePasswordByEmail(email: String) =
        authorizationApi.restorePasswordByEmail(mapOf("email" to email))

    /**
     * Both values travel in one two-entry map, so password "x" with token "t" becomes {password=x,
     * token=t}.
     */
    override suspend fun changePassword(password: String, token: String) =
        authorizationApi.changePassword(mapOf("password" to password, "token" to token))

    override suspend fun authorization(map: Map<String, Any>) =
        authorizationApi.authorization(map)

    /**
     * Takes no arguments and forwards the call with nothing added.
     */
    override suspend fun deauthorization() = authorizationApi.deauthorization()

    override suspend fun activateEmail(email: String) =
        authorizationApi.activateEmail(mapOf("email" to email))
}
