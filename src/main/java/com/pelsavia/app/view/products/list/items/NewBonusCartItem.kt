/*
 * Shows a bonus-card entry row, plus an authorisation block for users who are not signed in. bind
 * looks up the views and keeps the EditText and error view in lateinit fields. It then installs an
 * input mask whose value listener keeps cardNumber in step with the unmasked digits and shows the
 * add button once all digits are typed. The add button passes cardNumber to onAddCard. showError
 * and hideError restyle the stored views, so they can only be called after bind has run.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.visible
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.xwray.groupie.GroupieViewHolder

class NewBonusCartItem(
    private val isAuthorized: Boolean,
    private val onAddCard: (String) -> Unit,
    private val onClickAuth: () -> Unit
) : BaseItem(R.layout.item_bonus_cart) {

    /**
     * Holds the digits without mask spaces, and is updated only by the mask's value listener.
     */
    private var cardNumber: String = ""

    private lateinit var cardNumberView: EditText
    private lateinit var bonusCardErrorView: View

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        cardNumberView = itemView.findViewById(R.id.title3)
        val addButton = itemView.findViewById<View>(R.id.addButton)
        itemView.findViewById<View>(R.id.title4).setOnClickListener {
            onClickAuth.invoke()
        }
        val authBlock = itemView.findViewById<View>(R.id.authBlock)
        bonusCardErrorView = itemView.findViewById(R.id.bonusCardErrorView)

        if (isAuthorized) {
            authBlock.gone()
        } else {
            authBlock.visible()
        }

        addButton.setOnClickListener {
            onAddCard.invoke(cardNumber)
        }

        // The groups hold 4 + 5 + 5 + 5 = 19 digits, which is where the length check of 19 below
        // comes from.
        val searchMask = "[0000] [00000] [00000] [00000]"

        // With one format given as both primary and affine format, the PREFIX strategy always
        // selects that format. autocomplete and autoskip let the mask insert and skip the
        // separating spaces itself.
        MaskedTextChangedListener.installOn(
            cardNumberView,
            primaryFormat = searchMask,
            affineFormats = listOf(searchMask),
            affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            autocomplete = true,
            autoskip = true,
            listener = null,
            valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // Any edit clears an earlier error. The error view is made invisible rather
                    // than gone, so the row keeps its height.
                    hideError()
                    cardNumber = extractedValue

                    // Example: typing "1234 56789" extracts 9 digits and hides the button, while a
                    // complete 19-digit number shows it.
                    if (extractedValue.length >= 19) {
                        addButton.visible()
                    } else {
                        addButton.gone()
                    }
                }
            }
        )
    }

    /**
     * Uses fields assigned in bind; calling it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    fun showError() {
        cardNumberView.setTextColor(ContextCompat.getColor(cardNumberView.context, R.color.status_error))
        bonusCardErrorView.visible()
    }

    fun hideError() {
        cardNumberView.setTextColor(ContextCompat.getColor(cardNumberView.context, R.color.black))
        bonusCardErrorView.invisible()
    }
}
