/*
 * Holds passport details for a return as decoded by Gson. Series, department code and department
 * name are nullable, while number and release date are not.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName

data class PassportResponse(
    val series: String?,
    val number: String,
    @SerializedName("department_code") val departmentCode: String?,
    @SerializedName("release_date") val releaseDate: String,
    @SerializedName("department_name") val departmentName: String?,
    @SerializedName("resident_of_russia") val isResidentOfRussia: Boolean
)
