/*
 * Binds the pick-point map layout to the fragment's current view; requireView throws when the
 * fragment has no view.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelsavia.app.databinding.FragmentPickpointMapBinding

class FragmentBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentPickpointMapBinding.bind(fragment.requireView())
    }
}
