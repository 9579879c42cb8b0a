/*
 * Holds the settings for one promotion banner read from remote config: on/off state, image, texts
 * with their colour strings, button look, deeplink, single-show flag and id.
 */
package com.pelsavia.app.services.remoteconfig

data class PromotionBannerObject(
    val isOn: Boolean,
    val imageURL: String,
    val title: String,
    val titleTextColor: String,
    val description: String,
    val descriptionTextColor: String,
    val buttonText: String,
    val buttonTextColor: String,
    val buttonColor: String,
    val deeplink: String,
    val singleShow: Boolean,
    val bannerId: Int,
) {
    companion object {
        /**
         * A switched-off banner with every string empty, singleShow false and bannerId -1.
         */
        val emptyPromotionBannerObject =
            PromotionBannerObject(false,"","","","","","","","","",false,-1)
    }
}
