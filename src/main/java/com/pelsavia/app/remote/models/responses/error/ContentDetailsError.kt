/*
 * Gson-mapped content of one error detail; every field nullable, fieldType read from "field_type".
 */
package com.pelsavia.app.remote.models.responses.error

import com.google.gson.annotations.SerializedName

data class ContentDetailsError (
    @SerializedName("field_type")
    val fieldType: String?,
    val description: String?,
    val id: String?,
    val title: String?,
    val subtitle: String?
)
