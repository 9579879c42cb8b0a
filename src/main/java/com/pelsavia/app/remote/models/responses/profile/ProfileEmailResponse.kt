/*
 * Wraps the email address from a profile response, which may be null.
 */
package com.pelsavia.app.remote.models.responses.profile

data class ProfileEmailResponse(
    val email: String?,
)
