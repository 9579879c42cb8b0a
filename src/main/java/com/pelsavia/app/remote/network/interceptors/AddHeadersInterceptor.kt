/*
 * Every outgoing request gets client identification headers (platform, device id, app version, a
 * fresh trace id, VPN state, device model and OS details), plus the auth token and push platform
 * where they apply. The rebuilt request goes down the chain, and a thrown exception becomes a 599
 * response with an empty body instead of propagating.
 */
package com.pelsavia.app.remote.network.interceptors

import android.os.Build
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AddHeadersInterceptor(
  private val prefs: ApplicationPreferences,
  private val version: String,
  private val checkConnectionOverVPNDelegate: CheckConnectionOverVPNDelegate
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
    // Each header() call replaces any earlier value under that name, so headers already on the
    // request are overwritten, not duplicated.
    request.header(X_USER_PLATFORM_HEADER, "android")
    request.header(X_USER_DEVICE_ID, prefs.deviceUid)
    request.header(X_APP_VERSION, version)
    // A new random UUID is made per call, so each pass through this interceptor, retries included,
    // carries a distinct trace id.
    UUID.randomUUID().toString().let { request.header(X_TRACE_TOKEN, it) }
    request.header(X_VPN_ON, checkConnectionOverVPNDelegate.isConnectionOverVPN().toString())
    request.header(X_DEVICE_MODEL, "${Build.MANUFACTURER} ${Build.MODEL}")
    request.header(X_OS_VERSION, Build.VERSION.RELEASE)
    request.header(X_OS_PLATFORM, prefs.platform)
    prefs.accessToken.let {
      // A null or blank token, e.g. before sign-in, leaves X-Auth-Token off entirely.
      if (it.isNullOrBlank().not()) {
        request.header(X_AUTH_TOKEN, it.toString())
      }
    }
    // This matches only a whole path segment: /users/pushToken matches, but /users/pushTokens does
    // not.
    if (chain.request().url.pathSegments.contains(PUSH_TOKEN_REQUEST)) {
      request.header(
        X_PUSH_PLATFORM,
        if (prefs.platform != HUAWEI)
          FIREBASE else HUAWEI
      )
    }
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
    const val X_AUTH_TOKEN = "X-Auth-Token"
    private const val FIREBASE = "firebase"
    private const val HUAWEI = "huawei"
    private const val PUSH_TOKEN_REQUEST = "pushToken"
    private const val X_APP_VERSION = "X-App-Version"
    private const val X_USER_DEVICE_ID = "X-User-DeviceId"
    private const val X_USER_PLATFORM_HEADER = "X-User-Platform"
    private const val X_TRACE_TOKEN = "X-Trace-ID"
    private const val X_VPN_ON = "X-VPN-On"
    private const val X_DEVICE_MODEL = "X-Device-Model"
    private const val X_OS_VERSION = "X-OS-Version"
    private const val X_OS_PLATFORM = "X-OS-Platform"
    private const val X_PUSH_PLATFORM = "X-Push-Platform"
  }
}
