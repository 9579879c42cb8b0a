/*
 * A metro station name paired with its icon and icon_hex strings.
 */
package com.pelsavia.app.models.cart

data class MetroStationDom(
	val name: String,
	val icon: String,
	val icon_hex: String
)
