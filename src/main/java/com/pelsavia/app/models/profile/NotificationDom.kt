/*
 * Holds one notification setting; isOn is a var, so it changes in place.
 */
package com.pelsavia.app.models.profile

data class NotificationDom(
    val groupId:Int,
    var isOn:Boolean,
    val type:String
)
