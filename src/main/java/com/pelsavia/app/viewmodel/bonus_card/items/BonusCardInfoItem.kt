/*
 * Fills a bonus card summary row from a BonusCardDom: the purchase range, the status with its icon
 * tint, the bonus percentages, the current purchases and a progress bar. Amounts arrive as
 * strings. A maximum of "0" means no upper bound, which switches the range text to the
 * single-amount template and blanks the max label. The progress bar is set only when all three
 * amounts parse as integers and the maximum differs from the minimum.
 */
package com.pelsavia.app.viewmodel.bonus_card.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardInfoBinding
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import java.util.Locale
import kotlin.math.roundToInt

class BonusCardInfoItem(
    private val bonusCard: BonusCardDom
) : BaseBindingItem<ItemBonusCardInfoBinding>(R.layout.item_bonus_card_info) {

    override fun bind(viewBinding: ItemBonusCardInfoBinding, position: Int) {
        viewBinding.tvAmountOfPurchases.text =
            if (bonusCard.maxAmountForCard == "0") {
                viewBinding.root.resources.getString(
                    R.string.purchase_sum_black,
                    bonusCard.minAmountForCard
                )
            } else {
                viewBinding.root.resources.getString(
                    R.string.purchase_sum,
                    bonusCard.minAmountForCard,
                    bonusCard.maxAmountForCard
                )
            }
        viewBinding.tvCardStatus.text = viewBinding.root.resources.getString(
            R.string.card_status,
            bonusCard.typeDscription.capitalize(Locale("ru"))
        )
        // An empty hex leaves the icon's tint as it was. Any other value is handed to
        // Color.parseColor.
        if (bonusCard.hex.isNotEmpty()) {
            viewBinding.ivCardStatus.imageTintList = ColorStateList.valueOf(
                Color.parseColor(bonusCard.hex)
            )
        }
        // The hint is shown only when the card cannot spend bonuses.
        if (bonusCard.canSpendBonuses) viewBinding.tvYouCanSpendBonuses.gone()
        else viewBinding.tvYouCanSpendBonuses.visible()
        viewBinding.tvAmountLeftToSaveBonuses.text = bonusCard.textForStatus
        viewBinding.tvBonusesNewCollection.text =
            viewBinding.root.resources.getString(
                R.string.new_collection_bonus,
                bonusCard.percentFromNewCollection
            )
        viewBinding.tvBonusesSale.text =
            viewBinding.root.resources.getString(
                R.string.sale_bonus,
                bonusCard.percentFromSale
            )
        viewBinding.tvCurrentAmountOfPurchases.text = viewBinding.root.resources.getString(
            R.string.purchase_sum_this_period,
            bonusCard.purchasesAmount
        )
        viewBinding.tvMinAmount.text = viewBinding.root.resources.getString(
            R.string.ruble_amount, bonusCard.minAmountForCard)
        viewBinding.tvMaxAmount.text = if (bonusCard.maxAmountForCard == "0") "" else
            viewBinding.root.resources.getString(
                R.string.ruble_amount, bonusCard.maxAmountForCard)
        // Progress of the current purchases between the card's minimum and maximum amounts
        val maxValue = bonusCard.maxAmountForCard.toIntOrNull()
        val minValue = bonusCard.minAmountForCard.toIntOrNull()
        val currentValue = bonusCard.purchasesAmount.toIntOrNull()
        if (maxValue != null && minValue != null && currentValue != null) {
            // Progress is the share of the min-to-max span already covered. For example, min 1000,
            // max 5000 and purchases 3000 give 2000 / 4000 * 100 = 50.
            val purchaseAmount: Int = (maxValue - minValue)
            val currentPurchaseAmount: Int = (currentValue - minValue)
            // A zero span, such as both amounts being "0", would divide by zero, so in that case
            // the bar keeps its previous progress.
            if (purchaseAmount != 0) {
                viewBinding.pbProgress.progress =
                    (currentPurchaseAmount.toFloat() / purchaseAmount * 100).roundToInt()
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemBonusCardInfoBinding {
        return ItemBonusCardInfoBinding.bind(view)
    }
}
