/*
 * Binds the fragment's existing root view as FragmentProductDetailsBinding; requireView throws
 * IllegalStateException when the fragment has no view.
 */
package com.pelsavia.app.view.products.details

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelsavia.app.databinding.FragmentProductDetailsBinding

class ProductDetailsBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentProductDetailsBinding.bind(
            fragment.requireView(),
        )
    }
}
