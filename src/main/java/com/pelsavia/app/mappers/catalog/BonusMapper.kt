/*
 * Builds user bonus display data from an optional response, substituting 0 points and empty color,
 * background and image strings for a null response or any null field.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.models.profile.UserBonusesModel
import com.pelsavia.app.remote.models.responses.profile.UserBonusesResponse
import javax.inject.Inject

class BonusMapper @Inject constructor() {

    fun map(src: UserBonusesResponse?): UserBonusesModel = UserBonusesModel(
        bonusPoints = src?.bonuses ?: 0,
        color = src?.color ?: "",
        bgColor = src?.bgColor ?: "",
        image = src?.image ?: ""
    )

}
