/*
 * Hosts a nested list of payment options grouped under titles, built once when the panel's binding
 * is created: each group adds a TitleTypeOne header and then PayOnlineItem rows. A row reporting
 * selection is forwarded to onClickItemPay, after which the panel unchecks the rows on screen and
 * checks the one whose text equals the option name.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPayPanelBinding
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

class PaySelectorPanel(
    private val itemId: Long,
    private val payTypesMap: Map<String, List<PayTypesDom>>,
    private val selectedItem: Int = -1,
    private val isDisableSelector: Boolean = false,
    private val onClickItemPay: ((pay: PayTypesDom, selected: Boolean) -> Unit)? = null,
): BaseBindingItem<ItemPayPanelBinding>(R.layout.item_pay_panel) {

    private var rvPay: RecyclerView? = null
    private val payAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun getId() = itemId

    override fun bind(viewBinding: ItemPayPanelBinding, position: Int) {
        println()
    }

    /**
     * Views are reused only within one view type, so panels whose ids map to different Int values
     * never share a nested list.
     */
    override fun getViewType(): Int = id.toInt()

    override fun initializeViewBinding(view: View): ItemPayPanelBinding {
        val binding = ItemPayPanelBinding.bind(view)
        rvPay = binding.rvPay
        setupRecyclerView(binding.rvPay, payTypesMap)
        return binding
    }

    /**
     * Walks only the rows attached to the layout manager as children, which are the ones currently
     * laid out.
     */
    private fun disableAllPromo(rvPromo: RecyclerView) {
        val manager = rvPromo.layoutManager
        val count = manager?.childCount ?: 0
        for (i in 0..count) {
            val child = manager?.getChildAt(i)
            child?.findViewById<AppCompatCheckBox>(R.id.check_box_payment_type)?.isChecked = false
        }
    }

    /**
     * Matches by displayed text, so two options sharing a name would both end up checked.
     */
    private fun selectPromo(description: String) {
        rvPay?.apply {
            val manager = layoutManager
            val count = manager?.childCount ?: 0
            for (i in 0..count) {
                val child = manager?.getChildAt(i)
                child?.findViewById<AppCompatCheckBox>(R.id.check_box_payment_type)?.let { checkBox ->
                    if (description == checkBox.text) {
                        checkBox.isChecked = true
                    }
                }
            }
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        payTypesMap: Map<String, List<PayTypesDom>>
    ) {
        val items = mutableListOf<Item<*>>()

        for ((title, payList) in payTypesMap) {
            items.add(TitleTypeOne(title))

            // Создаем items для текущих оплат
            val payItems = payList.mapIndexed { index, pay ->
                val modifiedPay = pay.copy(
                    discount = pay.discount.copy(
                        label = if (pay.id == "card_in_app") {
                            pay.discount.label
                        } else {
                            pay.discount.label
                        }
                    )
                )

                // selectedItem is compared with the index inside each group, so with two groups
                // and selectedItem 0 the first row of both groups starts selected.
                PayOnlineItem(
                    pay = modifiedPay,
                    isSelected = index == selectedItem,
                    isDisableSelector = isDisableSelector,
                    onClick =  { pay, selected ->
                        if (selected) {
                            onClickItemPay?.invoke(pay, selected)
                            // Clearing before checking matters: in the reverse order the new
                            // choice would be unchecked straight away.
                            disableAllPromo(recyclerView)
                            selectPromo(pay.name)
                        } else {
                            onClickItemPay?.invoke(pay, selected)
                        }
                    }
                )
            }
            items.addAll(payItems)

            // Refills the adapter with everything gathered so far on each group; an empty map
            // leaves the list without adapter or layout manager.
            payAdapter.replaceAll(items)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = payAdapter
            }
        }
    }

}
