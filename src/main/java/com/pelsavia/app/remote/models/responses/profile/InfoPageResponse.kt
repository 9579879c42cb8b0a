/*
 * An info page read from JSON: its id, its title and its HTML body, each bound to an explicit key.
 */
package com.pelsavia.app.remote.models.responses.profile

import com.google.gson.annotations.SerializedName

data class InfoPageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("html")
    val html: String,
    @SerializedName("title")
    val title:String
)
