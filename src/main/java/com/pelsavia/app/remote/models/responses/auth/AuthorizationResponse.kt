/*
 * Holds the access and refresh tokens, read from snake_case keys, plus the user profile; all three
 * may be null.
 */
package com.pelsavia.app.remote.models.responses.auth

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.profile.UserResponse

data class AuthorizationResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    val user: UserResponse?
)
