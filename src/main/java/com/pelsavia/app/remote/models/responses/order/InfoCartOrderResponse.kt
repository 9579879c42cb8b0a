package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

/**
 * The order being checked out: customer, chosen delivery and payment. Every field may be absent.
 */
data class InfoCartOrderResponse(
    val name: String?,
    val surname: String?,
    val phone: String?,
    val email: String?,
    @SerializedName("email_can_be_changed")
    val emailCanBeChanged: Boolean?,
    val patronymic: String?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("payment_type")
    val paymentType: PaymentTypeResponse?,
    @SerializedName("pickup_point")
    val pickup_point: PickupPointResponse?,
    @SerializedName("delivery_data")
    val deliveryData: DeliveryDataResponse?,
    val details: DetailsResponse?,
    @SerializedName("is_need_save_new_address")
    val isNeedSaveNewAddress: Boolean?
)
