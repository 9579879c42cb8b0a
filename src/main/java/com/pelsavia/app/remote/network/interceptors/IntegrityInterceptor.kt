/*
 * Before each request, a server challenge may be fetched and passed, or null, with the stored
 * platform to the integrity manager, which yields the X-Verdict header value. Both steps run
 * inside runBlocking, so the OkHttp calling thread waits on them, and a thrown exception from
 * proceeding becomes a 599 empty response.
 */
package com.pelsavia.app.remote.network.interceptors

import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.network.api.IIntegrityApiService
import com.pelsavia.app.utils.IntegrityCheckManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class IntegrityInterceptor(
  private val prefs: ApplicationPreferences,
  private val integrityCheckManager: IntegrityCheckManager,
  private val integrityApiService: IIntegrityApiService,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // java.net.URL.file gives the path plus query, e.g. /a/b?x=1, and that string decides whether
    // a challenge is fetched.
    val url = chain.request().url.toUrl().file
    val verdict = when {
      integrityCheckManager.shouldChallenge(url, isVerdictOn = prefs.isVerdictOn) ->
        runBlocking {
          val challengeResult = integrityApiService.getChallenge()
          if (challengeResult.isSuccess()) {
            challengeResult.asSuccess().value.response?.challenge
          } else {
            null
          }
        }
      else -> null
    }
    // getVerdict is called even when no challenge was obtained, and a null result leaves the
    // header off.
    val result = runBlocking { integrityCheckManager.getVerdict(verdict, prefs.platform) }
    val request = chain.request().newBuilder()
    result?.let { request.header(X_VERDICT, it) }
    val newRequest = request.build()
    return try {
      chain.proceed(newRequest)
    } catch (e: Exception) {
      e.printStackTrace()
      // Synthetic response for requests that failed before a server reply
      Response.Builder()
        .request(chain.request())
        .message("")
        .protocol(Protocol.HTTP_2)
        .code(599)
        .body("".toResponseBody())
        .build()
    }
  }

  companion object {
    private const val X_VERDICT = "X-Verdict"
  }
}
