/*
 * Maps a possibly null image response to an ImageDom, copying the three density variants x1, x2
 * and x3 as they are and returning ImageDom.empty() when the response is null.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

import javax.inject.Inject

class ImageMapper @Inject constructor() : Mapper<ImageItemResponse?, ImageDom> {
    override fun map(src: ImageItemResponse?): ImageDom =
        src?.let {
            ImageDom(x1 = it.x1, x2 = it.x2, x3 = it.x3)
        } ?: ImageDom.empty()
}
