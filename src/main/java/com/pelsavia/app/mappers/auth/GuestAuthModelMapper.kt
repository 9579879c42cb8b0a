/*
 * Reduces a guest authorization response to its access token, which stays null when the response
 * or the token is absent.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.remote.models.responses.auth.GuestAuthResponse
import javax.inject.Inject

class GuestAuthModelMapper @Inject constructor() : ResultMapper<GuestAuthResponse, String?>() {
    override fun mapSuccessResult(src: GuestAuthResponse?): String? =
        src?.accessToken
}
