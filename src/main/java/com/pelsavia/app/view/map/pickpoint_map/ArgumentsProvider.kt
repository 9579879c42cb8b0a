/*
 * Supplies the fragment's arguments bundle on demand, failing with IllegalStateException naming
 * the fragment when none were set.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment " + fragment + " has null arguments"
        }
    }
}
