/*
 * Holds the checkout details of a cart order and checks whether each part is filled in by testing
 * its strings for emptiness. hasRequiredData combines those checks into a single readiness test.
 */
package com.pelsavia.app.models.cart

import com.pelsavia.app.models.order.DeliveryDataDom

data class InfoCartOrderDom(
	val name : String,
	val surname : String,
	val phone : String,
	val email: String,
	val emailCanBeChanged: Boolean,
	val patronymic: String,
	var deliveryType: DeliveryType,
	val paymentType: PaymentTypeDom,
	val pickupPoint: PickupPointDom,
	var deliveryData: DeliveryDataDom,
	val details: DetailsDom,
	val isNeedSaveNewAddress: Boolean
) {
	
	fun hasUserData(): Boolean {
		return name.isNotEmpty() && surname.isNotEmpty() && phone.isNotEmpty() && email.isNotEmpty()
	}
	
	fun hasPickPointData() = pickupPoint.store.address.isNotEmpty()
	
	fun hasDeliveryData(): Boolean {
		return deliveryData.address.houseNumber.isNotEmpty() && deliveryData.address.zipCode.isNotEmpty()
	}
	
	fun hasPayType() = paymentType.name.isNotEmpty()
	
	fun hasServiceData() = deliveryData.serviceId.isNotEmpty()
	
	fun hasDeliveryAndService() = hasDeliveryData() && hasServiceData()
	
	/**
	 * A pickup store address can stand in for both the service id and the delivery address, but a
	 * payment type name is always required.
	 */
	fun hasRequiredData(): Boolean {
		return (hasServiceData() || hasPickPointData()) && (hasDeliveryData() || hasPickPointData()) && hasPayType()
	}
	// True when pickup is chosen but no pickup point has been selected yet
	fun hasPickPointAndDelivery() = (deliveryType == DeliveryType.PICKUP && !hasPickPointData())
}
