/*
 * Returns the same wrapped fragment on every call, as a function with no arguments.
 */
package com.pelsavia.app.view.products.details

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
