/*
 * Favorite block with content and type, bound to JSON keys by Gson names; private setters stop
 * outside code from assigning them.
 */
package com.pelsavia.app.remote.models.responses.block

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ContentResponse

open class FavoriteBlock {
    @SerializedName("content") var content: ContentResponse? = null
        private set
    @SerializedName("type") var type: String? = null
        private set }
