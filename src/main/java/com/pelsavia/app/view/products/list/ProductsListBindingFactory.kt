/*
 * Binds FragmentProductsListBinding to the fragment's existing view; requireView throws
 * IllegalStateException if called before the view is created or after it is destroyed.
 */
package com.pelsavia.app.view.products.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelsavia.app.databinding.FragmentProductsListBinding

class ProductsListBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentProductsListBinding.bind(fragment.requireView())
    }
}
