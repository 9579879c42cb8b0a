/*
 * Holds only an access token, read from the access_token key, with no refresh token.
 */
package com.pelsavia.app.remote.models.responses.auth

import com.google.gson.annotations.SerializedName

data class GuestAuthResponse(
    @SerializedName("access_token")
    val accessToken:String
)
