/*
 * Shows one bonus operation: a signed bonus count, a color picked by operation type, the reason
 * and a short date. The sign comes from bonusesWereSpent, while the color and the not-active label
 * come from operationType, and the two are set independently.
 */
package com.pelsavia.app.viewmodel.bonus_card.items

import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardOperationBinding
import com.pelsavia.app.models.bonus_card.PurchaseDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class BonusCardOperationItem(
    private val purchase: PurchaseDom
) : BaseBindingItem<ItemBonusCardOperationBinding>(R.layout.item_bonus_card_operation) {

    override fun bind(viewBinding: ItemBonusCardOperationBinding, position: Int) {
        viewBinding.tvBonuses.text =
            if (purchase.bonusesWereSpent) "-" + purchase.bonusCount
            else "+" + purchase.bonusCount
        // deduction is red and activation is bright green. Every other type, including accrual,
        // uses black_transparent.
        val color = when (purchase.operationType) {
            "deduction" -> R.color.color_red
            "activation" -> R.color.color_bright_green
            else -> R.color.black_transparent
        }
        if (purchase.operationType == "accrual") viewBinding.tvNotActiveBonus.visible()
        else viewBinding.tvNotActiveBonus.gone()
            viewBinding.tvBonuses.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                color
            )
        )
        viewBinding.tvReason.text = purchase.operationReason
        try {
            // The string must be an ISO local date-time with a time part. The time is dropped, and
            // the day is shown as dd.MM.yy. If parsing fails, tvDate's text is not set.
            val date = LocalDate.parse(purchase.date, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            viewBinding.tvDate.text =
                date.format(DateTimeFormatter.ofPattern("dd.MM.yy",  Locale("ru")))
        } catch (ignored: DateTimeParseException) {

        }
    }

    override fun initializeViewBinding(view: View): ItemBonusCardOperationBinding {
        return ItemBonusCardOperationBinding.bind(view)
    }
}
