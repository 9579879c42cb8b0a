/*
 * This is the Gson-mapped server reply for one size table, and any of its fields may be null.
 * mapToDomain turns it into a SizeMatching and fills every missing value with a default.
 */
package com.pelsavia.app.remote.models.responses.size_matching

import com.google.gson.annotations.SerializedName

data class SizeMatchingResponse(
    @SerializedName("columns") val columns: List<List<SizeResponse?>?>?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("sort") val sort: Int?
) {

    /**
     * If columns is missing, the result is an empty list. A null string becomes an empty string,
     * and a missing sort becomes 0.
     */
    fun mapToDomain() = SizeMatching(
        columns = columns?.map { list ->
            list?.mapNotNull {
                // Null size entries are dropped and a null column becomes an empty list, so
                // columns can differ in length. For example, [[a, null], null] maps to [[a'], []].
                it?.mapToDomain()
            } ?: listOf()
        } ?: listOf(),
        gender = gender.orEmpty(),
        icon = icon.orEmpty(),
        section = section.orEmpty(),
        sort = sort ?: 0
    )
}
