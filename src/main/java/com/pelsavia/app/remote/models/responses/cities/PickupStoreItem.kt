/*
 * Gson-mapped pickup store; both fields nullable, code read from "lg_shop_code".
 */
package com.pelsavia.app.remote.models.responses.cities

import com.google.gson.annotations.SerializedName

data class PickupStoreItem (
    val id: String?,
    @SerializedName("lg_shop_code")
    val code: String?
)
