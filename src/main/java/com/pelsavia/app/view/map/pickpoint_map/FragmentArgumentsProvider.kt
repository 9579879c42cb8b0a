/*
 * Returns the fragment's arguments bundle whenever it is invoked. If the fragment has no
 * arguments, it throws IllegalStateException instead of returning null.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
