/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment

}
