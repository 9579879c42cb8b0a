package com.pelsavia.app.remote.models.responses.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of auth/tokenRefresh.
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String?
)
