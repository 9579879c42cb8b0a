package com.pelsavia.app.remote

import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import by.kirich1409.result.isSuccess
import by.kirich1409.result.retrofit.HttpErrorException

import com.google.gson.Gson
import com.pelsavia.app.models.events.AuthErrorEvent
import com.pelsavia.app.models.events.AuthErrorEventBus
import com.pelsavia.app.models.events.LogoutEvent
import com.pelsavia.app.models.events.LogoutEventBus
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.auth.RefreshTokenRequest
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import com.pelsavia.app.remote.network.api.IAuthApiService

import java.nio.charset.Charset
import java.util.Base64

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

/**
 * OkHttp calls this when a response comes back 401. A returned request is sent in place of the
 * failed one, and null gives up and passes the 401 to the caller.
 */
class TokenAuthenticator(
    private val preferences: ApplicationPreferences,
    private val authApiService: IAuthApiService
) : Authenticator {

    /**
     * Основной алгоритм аутентификации:
     *
     *          нет refresh_token -> логинимся как анонимный пользователь
     *          есть refresh_token -> если access_token не просрочен и запрос ушёл не с ним -> продолжаем с ним
     *                                иначе обновляем токены через refreshTokenTA:
     *                                  - 1.ошибка у технического пользователя                  => authGuestTA
     *                                  - 2.повторная ошибка 401 у технического пользователя    => AuthErrorEvent.SomethingGoingWrong
     *                                  - 3.refreshTokenTA(success)                             => сохраняем новые токены
     *                                  - 4.ошибка у авторизованного пользователя               => LogoutEvent.ShowLogoutMessage, authGuestTA
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Для исключения ситуации, когда запускается несколько параллельных api запросов, и при этом refreshtoken просрочен
        // для всех этих запросов запустится попытка обновления токена, тогда синхронизируем данные
        synchronized(this) {
            val refreshToken = preferences.refreshToken
            // A non-null priorResponse means this 401 answers a request that was already re-sent
            // once, so a second failure is treated differently.
            return if (refreshToken.isNullOrEmpty()) createRequestAnonymousUser(response.request)
            else createRequestUpdateToken(
                response.request,
                refreshToken,
                isAutomaticRetry = response.priorResponse != null
            )
        }
    }

    private fun createRequestAnonymousUser(request: Request): Request? {
        // runBlocking holds the OkHttp thread and this lock until the login call returns.
        return runBlocking {
            val result = authApiService.authGuestTA()
            if (result.isSuccess) {
                val value = result.asSuccess().value.response
                // A null response body stores null tokens, and the retried request then carries an
                // empty X-Auth-Token.
                preferences.accessToken = value?.accessToken
                preferences.refreshToken = value?.refreshToken
                preferences.signIn = false
                // Если API успешна, значит в preferences уже записан токен, достаем из него и устанавливаем в хедер всех последующих запросов
                request.newBuilder().header(
                    "X-Auth-Token",
                    preferences.accessToken.orEmpty()
                )
                    .build()
            } else {
                null
            }
        }
    }

    private fun createRequestUpdateToken(
        request: Request,
        existingRefreshToken: String,
        isAutomaticRetry: Boolean
    ): Request? {
        return runBlocking {
            // When forceTokenRefresh is set, or the failed request already carried the stored
            // access token, the expiry check is skipped and a refresh is always made. The flag is
            // cleared only after a refresh succeeds.
            if (!preferences.forceTokenRefresh && request.header("X-Auth-Token") != preferences.accessToken) {
                val accessToken = preferences.accessToken
                val accessExpiredDate = accessToken?.let { getTokenExpiredDate(it) }
                // "exp" is in seconds, so the clock is divided by 1000. For example, exp
                // 1700000000 against 1700000000500 ms gives 1700000000, and the token is still
                // used because the check is >=.
                if (accessExpiredDate != null && accessExpiredDate >= System.currentTimeMillis().div(1000)) {
                    return@runBlocking request.newBuilder().header("X-Auth-Token", preferences.accessToken.orEmpty())
                        .build()
                }
            }

            // 3
            val result = authApiService.refreshTokenTA(RefreshTokenRequest(existingRefreshToken))
            if (result.isSuccess) {
                val value = result.asSuccess().value.response
                preferences.accessToken = value?.accessToken
                preferences.refreshToken = value?.refreshToken
                preferences.forceTokenRefresh = false
                // Если API успешна, значит в preferences уже записан токен, достаем из него и устанавливаем в хедер всех последующих запросов
                request.newBuilder().header("X-Auth-Token", preferences.accessToken.orEmpty())
                    .build()
            } else if (result.isFailure) {
                val error: BaseResponse<*>? = try {
                    val httpError = result.asFailure().error as? HttpErrorException
                    // A failure that is not an HTTP error gives a null body, and Gson returns null
                    // for it.
                    Gson().fromJson(httpError?.errorBodyMessage, BaseResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                val messages: ErrorMessages? = error?.message?.first()
                // With no parsable error body the code is "", which never equals "401", so the
                // guest login is tried.
                val code = error?.message?.get(0)?.code ?: ""

                // When signIn is false the session belongs to the technical guest user.
                if (!preferences.signIn) {
                    // Технический пользователь
                    if (isAutomaticRetry && code == "401") {
                        // 2
                        AuthErrorEventBus.postEvent(AuthErrorEvent.SomethingGoingWrong)
                        null
                    } else {
                        // 1
                        createRequestAnonymousUser(request)
                    }
                } else {
                    // 4. Авторизованный пользователь
                    val title = messages?.title ?: "Сессия истекла"
                    // These fallback texts are shown when the server sends no messages.
                    val subtitle = messages?.subtitle ?: "Авторизуйтесь снова для полного доступа"
                    LogoutEventBus.postEvent(LogoutEvent.ShowLogoutMessage(title, subtitle))
                    createRequestAnonymousUser(request)
                }
            } else {
                null
            }
        }
    }

    // Достает поле "exp" из payload JWT токена
    private fun getTokenExpiredDate(token: String): Long? {
        val parts = token.split(".")
        return try {
            val charset = Charset.forName("UTF-8")
            // A token without a dot, bad Base64, or a missing "exp" all end up as null. A null
            // date counts as unusable and leads to a refresh.
            val decoded = String(Base64.getUrlDecoder().decode(parts[1].toByteArray(charset)), charset)
            JSONObject(decoded).getString("exp").toLongOrNull()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

}
