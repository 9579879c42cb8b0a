/*
 * Supplies the two pages of the order history pager: past orders at index 0 and gift card orders
 * at index 1. The pages are hosted by the given fragment's child manager and lifecycle.
 */
package com.pelsavia.app.viewmodel.orders_history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelsavia.app.view.order_history.OrderHistoryFragment
import com.pelsavia.app.view.order_history.OrdersGiftCardFragment

class OrderHistoryPagerAdapter(fa: Fragment) :
    FragmentStateAdapter(fa.childFragmentManager, fa.lifecycle) {
    /**
     * This count must match the cases in createFragment, because any other index throws
     * IllegalArgumentException.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderHistoryFragment()
            1 -> OrdersGiftCardFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
