/*
 * Wraps an AuthorizationResponse under a response key; both the wrapper's field and its contents
 * may be null.
 */
package com.pelsavia.app.remote.models.responses.auth

data class TokenResponse(
    val response: AuthorizationResponse?
)
