/*
 * Shows one row of an outer list that holds a nested vertical list with one date row per offer in
 * the list. Every DeliveryDateItem is built once, when this item is constructed, and receives the
 * selected service id. A click on one of them first resets the focus of all the others and then
 * passes the clicked item to the optional callback. initializeViewBinding must run before bind, so
 * that the inner RecyclerView already has the shared adapter when bind pushes the items into it.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryServiceBinding
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter

class DeliveryServiceItem(
    private val selectedServiceId: String, private val list: List<DeliveryServiceOfferDom>, private val onClick: ((DeliveryDateItem) -> Unit)? = null
) :
    BaseBindingItem<ItemDeliveryServiceBinding>(R.layout.item_delivery_service) {

    private var recyclerView: RecyclerView? = null
    private val deliveryAdapter by lazy { GroupieAdapter() }

    val items = list.map {
        DeliveryDateItem(it, selectedServiceId) { item, i ->
            clickItem(item)
            // The callback runs after the other rows are reset, so the caller sees only the
            // clicked row focused.
            onClick?.let { it(item) }
        }
    }

    // Resets the focus of every date item except the one that was clicked.
    private fun clickItem(deliveryDateItem: DeliveryDateItem) {
        items.forEach {
            if (it != deliveryDateItem)
                it.setFocusDefault()
        }
    }

    override fun bind(viewBinding: ItemDeliveryServiceBinding, position: Int) {
        // Each bind passes the same item instances built at construction, so the nested rows are
        // not rebuilt.
        deliveryAdapter.update(items)
    }

    override fun initializeViewBinding(view: View): ItemDeliveryServiceBinding {
        val binding = ItemDeliveryServiceBinding.bind(view)
        setupRecyclerView(binding.rvDelivery)
        return binding
    }

    private fun setupRecyclerView(rv: RecyclerView) = with(rv) {
        recyclerView = this;
        layoutManager = LinearLayoutManager(this.context)
        adapter = deliveryAdapter
    }
}
