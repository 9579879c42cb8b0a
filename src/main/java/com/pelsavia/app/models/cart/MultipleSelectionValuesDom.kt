/*
 * One selectable option with a numeric id, a display value and an icon.
 */
package com.pelsavia.app.models.cart

data class MultipleSelectionValuesDom(
	val id: Int,
	val value: String,
	val icon: String
)
