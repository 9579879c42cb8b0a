/*
 * Holds string keys shared across the app as compile-time constants.
 */
package com.pelsavia.app.utils

object Constants {
    /** SavedStateHandle key under which a product listing keeps its loaded pages. */
    const val PARAM_PRODUCT_LISTINGS = "product_listings"
}
