/*
 * One slide: its image path, an optional ad, and optional callbacks for an image tap given an Int
 * or an ad tap given the ad.
 */
package com.pelsavia.app.view.products.details.items

import com.pelsavia.app.models.home.AdvertisingDom

data class SliderForLooperItem(
        val imagePath: String,
        val advertisingDom: AdvertisingDom?,
        val onImageClick: ((Int) -> Unit)? = null,
        val onAdImageClick: ((AdvertisingDom) -> Unit)? = null
)
