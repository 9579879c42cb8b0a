/*
 * Builds a FragmentCartBinding over the fragment's existing view and returns it as a plain
 * ViewBinding.
 */
package com.pelsavia.app.view.cart

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pelsavia.app.databinding.FragmentCartBinding

// Binds FragmentCartBinding to the fragment's view
internal class CartBindingFactory : Function1<Fragment, ViewBinding> {
    /**
     * requireView throws unless the fragment's view has been created.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentCartBinding.bind(fragment.requireView())
}
