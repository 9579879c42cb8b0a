package com.pelsavia.app.view.cart

import androidx.fragment.app.Fragment

// Owner producer for viewModels: returns the fragment itself
internal class CartViewModelFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    /**
     * Scopes the ViewModel's store to this fragment's own lifecycle.
     */
    override fun invoke(): Fragment = fragment
}
