/*
 * Pairs a payment id and name with its discount, and keeps Russian order-confirmation texts as
 * constants.
 */
package com.pelsavia.app.models.cart

data class PayTypesDom(
	val id: String,
	val name: String,
	val discount: DiscountModel
) {
	
	/**
	 * type holds each constant's lowercase string form.
	 */
	enum class PayType(var type: String) {
		CALL("call"),
		EMAIL("email"),
		UNKNOWN("unknown")
	}
	
	companion object {
		const val THANKS = "Спасибо, что выбрали нас :)"
		const val TITLE_CALL = "Скоро с вами свяжется наш оператор для подтверждения заказа. Спасибо, что выбрали нас :)"
		const val TITLE_MAIL =
			"Мы пришлем вам письмо \nс подтверждением заказа. Спасибо, что выбрали нас :)"
	}
}
