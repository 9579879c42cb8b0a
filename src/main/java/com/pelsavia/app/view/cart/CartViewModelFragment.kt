package com.pelsavia.app.view.cart

import androidx.fragment.app.Fragment

// Owner producer for viewModels: returns the fragment itself
internal class CartViewModelFragment(private val fragment: Fragment) : () -> Fragment {
    /**
     * ViewModels are scoped to this fragment, not its activity.
     */
    override fun invoke(): Fragment = fragment
}
