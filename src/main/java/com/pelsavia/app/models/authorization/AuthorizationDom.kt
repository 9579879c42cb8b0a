/*
 * Groups an access token and a refresh token with a user profile.
 */
package com.pelsavia.app.models.authorization

import com.pelsavia.app.models.profile.UserDom

data class AuthorizationDom(
    val accessToken: String,
    val refreshToken: String,
    val user: UserDom
)
