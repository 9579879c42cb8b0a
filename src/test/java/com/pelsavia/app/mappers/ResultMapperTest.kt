/*
 * checkEmail calls sendEmail on an IAuthorizationApiService that AppNetwork builds with the app's
 * header client against TestServer, and passes the result through EmailMapper. Each test scripts
 * the server's answer, then inspects the Result.Success or Result.Failure.ErrorMessages to see
 * which value, message, debug data and HTTP error survive.
 */
package com.pelsavia.app.mappers

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import com.google.gson.JsonParser
import com.pelsavia.app.mappers.auth.EmailMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.network.api.IAuthorizationApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A response envelope, through the app's client and Result call adapter, into ResultMapper and ErrorMapper. */
@RunWith(RobolectricTestRunner::class)
class ResultMapperTest {
    private val server = TestServer()

    @After
    fun stop() = server.close()

    private fun checkEmail(baseUrl: String = server.url): Result<EmailDom> {
        // baseUrl can be overridden so the last case points at an address where nothing listens.
        val api = AppNetwork.api<IAuthorizationApiService>(baseUrl, AppNetwork.headersClient(AppNetwork.preferences()))
        return runBlocking { EmailMapper().map(api.sendEmail(mapOf("email" to "a@b.c"))) }
    }

    @Test
    fun aSuccessCarriesTheValueTheFirstServerMessageAndTheDebugMap() {
        server.on("POST /auth/checkEmail") {
            // The envelope carries the value, a debug map and two messages, and the first message
            // has two details.
            200 to """{"response":{"email":"a@b.c"},"debug":{"t":"1"},
                "message":[{"code":"7","title":"Проверьте почту","details":[{"type":null},{"type":"field"}]},{"title":"second"}]}"""
        }
        val success = checkEmail() as Result.Success
        assertEquals(EmailDom("a@b.c"), success.value)
        // Only the first message becomes the state; "second" is not consulted.
        val state = success.messages!!.state as ErrorMessagesDom
        assertEquals("7" to "Проверьте почту", state.code to state.title)
        // The first detail's type is null, so details comes out null even though the second detail
        // has one.
        assertNull("details count only when the first one has a type", state.details)
        // The debug object arrives as the string of a map.
        assertEquals("{t=1}", success.debug)
        // The request body is JSON carrying the e-mail sent.
        assertEquals("a@b.c", JsonParser.parseString(server.calls.single().body).asJsonObject["email"].asString)
    }

    @Test
    fun failuresKeepTheHttpErrorAndWhatCanBeReadOfTheBody() {
        server.on("POST /auth/checkEmail") { 422 to """{"message":[{"title":"Неверный email"}]}""" }
        // 422 with a readable message gives the HTTP error and that message's title.
        val rejected = checkEmail() as Result.Failure.ErrorMessages
        assertEquals(422, (rejected.asHttpError() as HttpException).statusCode)
        assertEquals("Неверный email", (rejected.errorMessages as ErrorMessagesDom).title)

        server.on("POST /auth/checkEmail") { 500 to "<html>down</html>" }
        val broken = checkEmail() as Result.Failure.ErrorMessages
        // HTML cannot be parsed as the envelope, so errorMessages is the parser's message string
        // instead of ErrorMessagesDom.
        assertTrue("an unreadable body gives the parser's message", broken.errorMessages is String)

        // No server at all: the app's interceptors answer 599 with no body.
        val unreachable = checkEmail("http://127.0.0.1:1/") as Result.Failure.ErrorMessages
        // The interceptors turn the failed connection into 599 with an empty title.
        assertEquals(599, (unreachable.asHttpError() as HttpException).statusCode)
        assertEquals("", (unreachable.errorMessages as ErrorMessagesDom).title)
    }
}
