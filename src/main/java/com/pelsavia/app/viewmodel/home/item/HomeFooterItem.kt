/*
 * Shows the static home footer, whose ten buttons each pass a tap to their own constructor
 * callback. The listeners are attached when the view binding is created, so bind has nothing left
 * to do. Every footer counts as equal to every other footer, so diffing never rebinds it.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemHomeFooterBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class HomeFooterItem(
    private val emailClickListener: () -> Unit,
    private val contactsClickListener: () -> Unit,

    private val returnClickListener: () -> Unit,
    private val deliveryClickListener: () -> Unit,
    private val paymentClickListener: () -> Unit,

    private val shopsClickListener: () -> Unit,

    private val bonusCardClickListener: () -> Unit,
    private val electronicGiftCardClickListener: () -> Unit,


    private val termsClickListener: () -> Unit,

    private val technologyRulesClickListener: () -> Unit,

    ) : BaseBindingItem<ItemHomeFooterBinding>(R.layout.item_home_footer) {

    /**
     * Only the type is compared, so footers built with different callbacks still match.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is HomeFooterItem
    }

    /**
     * Content equality is the same as identity, because the footer shows no data that could
     * change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun initializeViewBinding(view: View): ItemHomeFooterBinding {
        return ItemHomeFooterBinding.bind(view).apply {
            // The subscription button calls the callback named for email.
            btnSubscription.setOnClickListener { emailClickListener() }
            btnContacts.setOnClickListener { contactsClickListener() }

            btnReturn.setOnClickListener { returnClickListener() }
            btnDelivery.setOnClickListener { deliveryClickListener() }
            btnPayment.setOnClickListener { paymentClickListener() }

            btnShops.setOnClickListener { shopsClickListener() }

            btnBonusCard.setOnClickListener { bonusCardClickListener() }
            // The gift card button calls the electronic gift card callback.
            btnGiftCard.setOnClickListener { electronicGiftCardClickListener() }
            btnTerms.setOnClickListener { termsClickListener() }

            btnRecommendationTechnologyRules.setOnClickListener {
                technologyRulesClickListener()
            }
        }
    }

    /**
     * This is empty because all click wiring is done in initializeViewBinding and the row has no
     * data to show.
     */
    override fun bind(viewBinding: ItemHomeFooterBinding, position: Int) {
    }
}
