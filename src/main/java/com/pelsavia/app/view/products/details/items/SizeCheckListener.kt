/*
 * Declares a callback that receives a size identifier string through updateSizeCheck.
 */
package com.pelsavia.app.view.products.details.items

interface SizeCheckListener {
    fun updateSizeCheck(idCheck : String)
}
