/*
 * Holds force-update settings: an on flag, an Android version string, lock time, launch count,
 * general and before- and after-lock titles and descriptions, button title and links, image URL
 * and slides.
 */
package com.pelsavia.app.services.remoteconfig

data class ForceUpdateObject(
    val appVersionAndroid: String?,
    val isOn: Boolean = false,
    val appLockTime: String?,
    val appLaunchesToShow: Int = 0,
    val title: String?,
    val description: String?,
    val titleBeforeLock: String?,
    val titleAfterLock: String?,
    val descriptionBeforeLock: String?,
    val descriptionAfterLock: String?,
    val buttonTitle: String?,
    /* iOS only */
    val buttonLinkIOS: String?,
    val buttonLinkAndroid: String?,
    val imageURL: String?,
    val slides: List<ForceUpdateSlide>?,
) {

    companion object {
        /**
         * Fully populated instance with empty strings, an empty slide list, isOn false and zero
         * launches, giving a non-null value with no content.
         */
        val emptyForceUpdateObject = ForceUpdateObject(
            appVersionAndroid = "",
            isOn = false,
            appLockTime = "",
            appLaunchesToShow = 0,
            title = "",
            description = "",
            titleBeforeLock = "",
            titleAfterLock = "",
            descriptionBeforeLock = "",
            descriptionAfterLock = "",
            buttonTitle = "",
            buttonLinkIOS = "",
            buttonLinkAndroid = "",
            imageURL = "",
            slides = emptyList(),
        )
    }
}
