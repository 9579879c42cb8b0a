/*
 * One force-update slide with a nullable title, description and image URL.
 */
package com.pelsavia.app.services.remoteconfig

data class ForceUpdateSlide(
    val title: String?,
    val description: String?,
    val imageURL: String?,
)
