/*
 * Wraps one nullable email string, read from the email key.
 */
package com.pelsavia.app.remote.models.responses.auth

data class AuthEmailResponse(
    val email: String?
)
