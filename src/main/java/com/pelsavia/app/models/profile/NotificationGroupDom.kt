/*
 * Groups notification settings under a name and description, keeping list order.
 */
package com.pelsavia.app.models.profile

data class NotificationGroupDom(
    val name:String,
    val description:String,
    val notifications:List<NotificationDom>
)
