/*
 * Returns the same fragment it was built with on every call.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
