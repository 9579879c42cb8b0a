/*
 * Renders a cart's bonus card row: a balance line, the points earned, and, when the card allows
 * spending with a positive maximum, a slider and text field for choosing how many points to spend.
 * initializeViewBinding builds every view and listener once from the current cartDom, and bind
 * does nothing. update only swaps the cart that later listener calls read. The slider (when the
 * touch is released) and the text field (when focus is lost) both report the chosen amount through
 * onBonusSelected as a string, clamped to the cart's spend limits, and pass this item along with
 * it.
 */
package com.pelsavia.app.view.order.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardBinding
import com.pelsavia.app.extensions.decliningBonuses
import com.pelsavia.app.extensions.getFormattedNumber
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.visible

class BonusCardItem(
    private var cartDom: CartDom,
    private val allPointsListener: () -> Unit,
    private val onBonusSelected: ((String, BonusCardItem) -> Unit)? = null
) : BaseBindingItem<ItemBonusCardBinding>(R.layout.item_bonus_card) {

    /**
     * View type and id both come from cartDom's hashCode, so items holding equal carts share them,
     * and a changed cart gives a new identity.
     */
    override fun getViewType(): Int = cartDom.hashCode()

    override fun getId(): Long {
        return cartDom.hashCode().toLong()
    }

    /**
     * Views already built by initializeViewBinding keep their old values; only setValueRange and
     * the slider release handler see the new cart.
     */
    fun update(cartDom: CartDom) {
        this.cartDom = cartDom
    }

    override fun initializeViewBinding(view: View): ItemBonusCardBinding {
        val binding = ItemBonusCardBinding.bind(view)
        binding.btnAllPoints.setOnClickListener {
            allPointsListener()
        }

        val bonusCard = cartDom.bonusCard

        // If the card can't spend bonuses or the maximum is zero, the slider and both spend views
        // are hidden and only the explanation button text changes.
        if (bonusCard.canSpendBonuses && cartDom.price.bonusSpend.maxBonusSpend > 0) {
            binding.btnAllPoints.setText(view.resources.getText(R.string.why_cant_i_use_all_points))
            binding.canSpendBonuses1View.visible()
            binding.canSpendBonuses2View.visible()
            binding.rangeSlider.visible()

            // Enter only clears focus and returns false so the key event still reaches the field;
            // losing focus then runs setValueRange, which clamps and reports the value.
            binding.inputPoints.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        binding.inputPoints.clearFocus()
                    }
                    return false
                }
            })

            createRange(binding.rangeSlider, binding.inputPoints)
            // Reformats the field's current text as a grouped number after stripping non-digits;
            // the setText below then overwrites it with the cart's current discount.
            val floatFromFormattedString =
                getFloatFromFormattedString(binding.inputPoints.text.toString())
            binding.inputPoints.setText(floatFromFormattedString.toInt().getFormattedNumber())

            binding.inputPoints.setOnFocusChangeListener { _, hasFocus ->
                setValueRange(binding.inputPoints, hasFocus)
            }
            binding.inputPoints.setText(cartDom.price.bonusesDiscount.toString())
        } else {
            binding.btnAllPoints.setText(view.resources.getText(R.string.why_cant_i_use_points))
            binding.canSpendBonuses1View.gone()
            binding.canSpendBonuses2View.gone()
            binding.rangeSlider.gone()
        }

        binding.balance.setText(
            bonusCard.typeDscription + ", баланс " + bonusCard.availableBonuses + " " + bonusCard.availableBonuses.decliningBonuses()
        )

        binding.points.setText(
            cartDom.price.newBonuses.toString() + " " + cartDom.price.newBonuses.decliningBonuses()
        )
        binding.min.setText(cartDom.price.bonusSpend.minBonusSpend.toString())
        binding.max.setText(cartDom.price.bonusSpend.maxBonusSpend.toString())

        return binding
    }

    override fun bind(viewBinding: ItemBonusCardBinding, position: Int) {
    }

    private fun setValueRange(inputPoints: EditText, hasFocus: Boolean) {
        // Empty or non-numeric text counts as 0, which the lower clamp then raises to
        // minBonusSpend.
        var value = inputPoints.text.toString().toLongOrNull() ?: 0L

        if (!hasFocus) {
            inputPoints.hideKeyboard()

            // Example: with limits 100..500, typing 700 reports 500 and typing 40 reports 100;
            // nothing is reported while the field still has focus.
            if (value > cartDom.price.bonusSpend.maxBonusSpend) {
                value = cartDom.price.bonusSpend.maxBonusSpend
            }
            else if (value < cartDom.price.bonusSpend.minBonusSpend) {
                value = cartDom.price.bonusSpend.minBonusSpend
            }

            onBonusSelected?.invoke(value.toString(), this)
        }

    }

    private fun createRange(
        rangeSlider: RangeSlider,
        editTexFrom: EditText,
    ) {
        rangeSlider.stepSize = 1.0f
        // Only the upper bound is set; valueFrom keeps the slider default of 0, so the thumb can
        // go below minBonusSpend.
        rangeSlider.valueTo = cartDom.price.bonusSpend.maxBonusSpend.toFloat()
        rangeSlider.haloRadius = 0
        rangeSlider.trackHeight = SizeUtils.dp2px(2)
        rangeSlider.tickTintList = ColorStateList.valueOf(Color.parseColor("#00000000"))
        rangeSlider.labelBehavior = LabelFormatter.LABEL_GONE
        // A single value makes the RangeSlider behave as a one-thumb slider starting at the
        // current discount.
        rangeSlider.values = listOf(cartDom.price.bonusesDiscount.toFloat())

        // Only user drags copy the value into the text field, so values set from code don't
        // rewrite the input.
        rangeSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                editTexFrom.setText(value.toInt().toString())
            }
        }

        rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Example: released at 30 with minBonusSpend 50, the value 50 is reported; the
                // upper bound is already held by valueTo.
                val value = slider.values[0].toLong()
                    .coerceAtLeast(cartDom.price.bonusSpend.minBonusSpend)
                onBonusSelected?.invoke(value.toString(), this@BonusCardItem)
            }
        })
    }

    /**
     * Keeps only digit characters, so "1 250" becomes 1250; empty input gives 0.
     */
    private fun getFloatFromFormattedString(input: String): Float {
        if (input.isEmpty()) return 0f
        val rawNumber = input
            .filter { it.isDigit() }
            .replace("\\s".toRegex(), "")
        return rawNumber.toFloat()
    }
}
