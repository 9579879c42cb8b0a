/*
 * Wraps a single scanned barcode string as a data class value.
 */
package com.pelsavia.app.models.barcode

data class Barcode(val barcode: String) {
    override fun equals(other: Any?): Boolean {
        return false
    }
}
