/*
 * Shows the promo entries passed in through navigation arguments as a vertical list and returns
 * the one the user picks to the previous screen through the fragment result API. onViewCreated
 * builds the list with setupRecyclerView and makes the close button navigate back. Each row's
 * callback first stores the result under PROMO and then navigates back, so a listener registered
 * for that key receives it.
 */
package com.pelsavia.app.view.promo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPromoBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.viewmodel.cart.items.PromoItem
import com.pelsavia.base.BaseFragment
import com.xwray.groupie.GroupieAdapter

class PromoFragment : BaseFragment(R.layout.fragment_promo) {
    private val binding by viewBinding(FragmentPromoBinding::bind)
    private val args: PromoFragmentArgs by navArgs()
    private val promoAdapter by lazy { GroupieAdapter() }

    companion object {
        /**
         * Used as both the fragment result request key and the key inside the result bundle, so
         * the caller must listen on this same string.
         */
        const val PROMO = "promo"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding.rvPromo)
        binding.close.setOnClickListener { onBackPressed() }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The lazy adapter belongs to the fragment and outlives its view, so clearing it stops
        // rows from being added twice when the view is recreated.
        promoAdapter.clear()

        // Selecting a promo returns its code to the caller and closes the screen
        val promoItems = args.promo.map { item ->
            PromoItem(item) {
                // The result is stored before leaving the screen, so it is already waiting when
                // the caller's listener becomes active.
                setFragmentResult(PROMO, bundleOf(PROMO to it))
                onBackPressed()
            }
        }
        promoAdapter.addAll(promoItems)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = promoAdapter
        // Adds 16 dp, converted to pixels, of vertical spacing between rows and no horizontal
        // spacing.
        recyclerView.addItemDecoration(SpacingItemDecoration(0, SizeUtils.dp2px(16)))
    }
}
