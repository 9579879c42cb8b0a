/*
 * Each request proceeds with thrown exceptions turned into a 599 empty response, and any status
 * other than 200 posts an error event to NetworkErrorEventBus before the response is returned
 * unchanged. The event carries the URL, the POST body, up to 50000 response bytes, the status, and
 * the trace and device headers.
 */
package com.pelsavia.app.remote.network.interceptors

import com.pelsavia.app.models.events.ErrorEvent
import com.pelsavia.app.models.events.NetworkErrorEventBus
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class NonFatalEventsInterceptor : Interceptor {

  companion object {
    const val X_USER_DEVICE_ID = "X-User-DeviceID"
    const val X_TRACE_ID = "X-Trace-Id"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val req = chain.request()
    val resp = try {
      chain.proceed(req)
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

    // Only exactly 200 stays quiet, so a 201, a 404 or the synthetic 599 all post an event.
    if (resp.code != 200) {
      val requestOrNull = if (req.method == "POST") {
        try {
          Buffer().use {
            // writeTo serialises the body into the buffer, a missing body makes readUtf8 yield an
            // empty string, and an IOException gives null.
            req.body?.writeTo(it)
            it.readUtf8()
          }
        } catch (_: IOException) {
          null
        }
      } else null

      runBlocking {
        NetworkErrorEventBus.postEvent(
          event = ErrorEvent.SendErrorEvent(
            requestUrl = req.url.toString(),
            requestBody = requestOrNull,
            responseBody = resp.peekBody(50000L).string(),
            responseStatusCode = resp.code.toString(),
            xTraceId = req.header(X_TRACE_ID),
            xUserDeviceID = req.header(X_USER_DEVICE_ID)
          )
        )
      }
    }
    return resp
  }
}
