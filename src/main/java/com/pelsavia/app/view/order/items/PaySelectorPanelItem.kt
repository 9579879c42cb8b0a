/*
 * Shows a list of payment types inside one list row, with each type built as a PayItem row in a
 * nested RecyclerView that uses a single shared GroupieAdapter. The nested list is rebuilt from
 * payTypes both when the binding is created and when it is bound. When a tap checks a type, the
 * type is reported through onClickItemPay, then every attached checkbox is cleared and the rows
 * whose text equals the type's name are checked again. When a tap unchecks a type, it is only
 * reported.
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

class PaySelectorPanelItem(
    private var itemId: Long,
    private var payTypes: List<PayTypesDom>,
    private var selectedItem: Int = -1,
    private var isDisableSelector: Boolean = false,
    private val onClickItemPay: ((pay: PayTypesDom, bool: Boolean) -> Unit)? = null
) : BaseBindingItem<ItemPayPanelBinding>(R.layout.item_pay_panel) {

    override fun getId(): Long {
        return itemId
    }

    /**
     * Groupie decides view recycling by this value, so two panels share recycled views only when
     * their ids agree in the low 32 bits that toInt keeps.
     */
    override fun getViewType(): Int {
        return itemId.toInt()
    }

    /**
     * Holds the list bound most recently. selectPromo searches this list, so both
     * initializeViewBinding and bind update it.
     */
    private var rvPay: RecyclerView? = null
    /**
     * One adapter per item, reused across binds: replaceAll swaps its rows instead of creating a
     * new adapter.
     */
    private val payAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    /**
     * The list is filled here, when the binding is created, and again in bind for the bound item.
     */
    override fun initializeViewBinding(view: View): ItemPayPanelBinding {
        return ItemPayPanelBinding.bind(view).also {
            rvPay = it.rvPay
            setupRecyclerView(it.rvPay)
        }
    }

    override fun bind(viewBinding: ItemPayPanelBinding, position: Int) {
        rvPay = viewBinding.rvPay
        setupRecyclerView(viewBinding.rvPay)
    }

    /**
     * Unchecks the payment-type checkbox in every row the layout manager has attached; rows not
     * laid out are not touched.
     */
    private fun disableAllPromo(rvPromo: RecyclerView) {
        for (itemIndex in 0..(rvPromo.layoutManager?.childCount ?: return)) {
            rvPromo.layoutManager?.getChildAt(itemIndex)?.run {
                val checkBox = findViewById<AppCompatCheckBox>(R.id.check_box_payment_type)
                checkBox.isChecked = false
            }
        }
    }

    private fun selectPromo(description: String) {
        for (itemIndex in 0..(rvPay?.layoutManager?.childCount ?: return)) {
            rvPay?.layoutManager?.getChildAt(itemIndex)?.run {
                val checkBox = findViewById<AppCompatCheckBox>(R.id.check_box_payment_type)
                checkBox?.apply {
                    if (description == this.text) checkBox.isChecked = true
                }
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            // The index match sets the initial check state. With selectedItem = -1 no index equals
            // it, so every row starts unchecked.
            val data = payTypes.mapIndexed { index, pay ->
                PayItem(pay, index == selectedItem, isDisableSelector, onClick = { pay, bool ->
                    when {
                        bool -> {
                            onClickItemPay?.invoke(pay, bool)
                            disableAllPromo(this)
                            selectPromo(pay.name)
                        }
                        else -> {
                            onClickItemPay?.invoke(pay, bool)
                        }
                    }
                })
            }
            payAdapter.replaceAll(data)


            layoutManager = LinearLayoutManager(context)
            adapter = payAdapter
        }
    }
}
