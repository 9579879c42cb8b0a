/*
 * Groups a list of notification settings under a name and a description.
 */
package com.pelsavia.app.remote.models.responses.profile

class NotificationGroupResponse(
    val name: String,
    val description:String,
    val notifications: List<NotificationResponse>
)
