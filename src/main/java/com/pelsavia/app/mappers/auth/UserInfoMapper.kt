/*
 * Converts a user profile to and from a JSON string with the injected Gson, and turns a stored
 * step name back into an order step.
 */
package com.pelsavia.app.mappers.auth

import com.google.gson.Gson
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.profile.UserDom
import javax.inject.Inject

class UserInfoMapper @Inject constructor(private val gson: Gson) {
    fun map(userDom: UserDom): String {
        return gson.toJson(userDom)
    }

    fun map(userDom: String): UserDom {
        return gson.fromJson(userDom, UserDom::class.java)
    }

    /**
     * Matches the exact enum name, case-sensitively; null, unknown or differently cased text such
     * as "pay" falls back to CHECKOUT.
     */
    fun mapStepOrder(stepOrder: String?): OrderStep {
        return when (stepOrder) {
            OrderStep.CHECKOUT.name -> OrderStep.CHECKOUT
            OrderStep.DELIVERY.name -> OrderStep.DELIVERY
            OrderStep.PAY.name -> OrderStep.PAY
            OrderStep.CONFIRMATION_ORDER.name -> OrderStep.CONFIRMATION_ORDER
            else -> OrderStep.CHECKOUT
        }
    }
}
