/*
 * Keeps both tokens and a signIn flag, all non-null, unlike the nullable response types.
 */
package com.pelsavia.app.remote.models.responses.auth

data class Token(val accessToken:String,
                 val refreshToken: String,
                 val signIn: Boolean)
