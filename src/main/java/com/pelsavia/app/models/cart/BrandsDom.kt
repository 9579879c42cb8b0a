/*
 * Plain value pair of a numeric brand id and its name.
 */
package com.pelsavia.app.models.cart

data class BrandsDom(val id: Int, val name: String)
