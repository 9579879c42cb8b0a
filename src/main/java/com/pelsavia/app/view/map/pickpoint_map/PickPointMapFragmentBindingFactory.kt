/*
 * Binds the fragment's existing root view to FragmentPickpointMapBinding; it throws if called
 * before the fragment has a view, because requireView is used.
 */
package com.pelsavia.app.view.map.pickpoint_map

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelsavia.app.databinding.FragmentPickpointMapBinding

class PickPointMapFragmentBindingFactory : (Fragment) -> ViewBinding {
    override operator fun invoke(fragment: Fragment): ViewBinding {
        return FragmentPickpointMapBinding.bind(fragment.requireView())
    }
}
