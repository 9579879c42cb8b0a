/*
 * One notification setting; the JSON keys group_id and is_on fill groupId and isOn.
 */
package com.pelsavia.app.remote.models.responses.profile

import com.google.gson.annotations.SerializedName

class NotificationResponse(
    @SerializedName("group_id")
    val groupId: Int,
    val type: String,
    @SerializedName("is_on")
    val isOn: Boolean
)
