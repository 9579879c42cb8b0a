/*
 * Mutable body toggling one ad channel, with the flag sent as is_active.
 */
package com.pelsavia.app.remote.models.requests.user

import com.google.gson.annotations.SerializedName

data class UserAdInfoChangeDataRequest(
    var channel: String,
    @SerializedName("is_active")
    var isActive: Boolean
)
