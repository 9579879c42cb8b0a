/*
 * Shows the fragment_products_list layout through BaseFragment and declares a lazily bound view
 * binding for it; onViewCreated only calls the base implementation, so the screen adds no
 * behaviour of its own.
 */
package com.pelsavia.app.view.choose

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentProductsListBinding
import com.pelsavia.base.BaseFragment

class ChooseFragment :
    BaseFragment(R.layout.fragment_products_list) {

    private val binding: FragmentProductsListBinding by viewBinding(FragmentProductsListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
