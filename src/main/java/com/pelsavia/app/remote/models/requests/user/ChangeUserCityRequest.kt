/*
 * Body carrying the chosen city id, which Gson writes under the key id.
 */
package com.pelsavia.app.remote.models.requests.user

import com.google.gson.annotations.SerializedName

data class ChangeUserCityRequest(
    @SerializedName("id")
    val cityId: String
)
