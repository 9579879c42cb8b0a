/*
 * Returns the fragment given at construction on every call.
 */
package com.pelsavia.app.view.products.list

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
