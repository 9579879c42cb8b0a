/*
 * Carries an access and refresh token pair together with a sign-in flag.
 */
package com.pelsavia.app.models.authorization

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val signIn: Boolean
)
