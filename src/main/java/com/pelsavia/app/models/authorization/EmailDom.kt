package com.pelsavia.app.models.authorization

/**
 * The e-mail address the server confirmed or acted on.
 */
data class EmailDom(
    val email: String
)
