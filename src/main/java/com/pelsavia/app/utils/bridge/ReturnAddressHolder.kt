/*
 * Keeps one address in process memory, shared by every screen until it is reset.
 */
package com.pelsavia.app.utils.bridge

import com.pelsavia.app.models.address.SavedAddressesDom

/**
 * Hands the address chosen on the address search or map screen back to the return's customer-data
 * screen, which takes it (and clears it) when it resumes.
 */
object ReturnAddressHolder {
    @JvmField
    var returnAddress: SavedAddressesDom? = null

    fun setReturnAddress(address: SavedAddressesDom?) {
        // Passing null clears the held address.
        returnAddress = address
    }
}
