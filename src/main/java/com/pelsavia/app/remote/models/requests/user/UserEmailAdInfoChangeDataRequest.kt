/*
 * Mutable body setting an email's ad subscription flag, keyed by property names.
 */
package com.pelsavia.app.remote.models.requests.user

data class UserEmailAdInfoChangeDataRequest(
    var email: String,
    var subscription: Boolean
)
