/*
 * Shows a policy text with tappable links and a "later" view whose taps call onClick, and either
 * one can be hidden by a constructor flag. All setup happens once in initializeViewBinding. bind
 * is empty, so nothing is applied again per position.
 */
package com.pelsavia.app.view.order.items

import android.text.method.LinkMovementMethod
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAgreementPolicyBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import kotlin.random.Random

class AgreementPolicyItem(private val showPolicy: Boolean = true,
                          private val termsOfUse: Boolean = true,
                          private val onClick: (() -> Unit)? = null) :
    BaseBindingItem<ItemAgreementPolicyBinding>(R.layout.item_agreement_policy) {

    override fun getId(): Long = Random(8).nextLong()

    override fun initializeViewBinding(view: View): ItemAgreementPolicyBinding {
        val binding = ItemAgreementPolicyBinding.bind(view)

        binding.later.setOnClickListener {
            onClick?.invoke()
        }

        // LinkMovementMethod lets link spans in policy react to taps; without it the links would
        // be drawn but would not open.
        binding.policy.movementMethod = LinkMovementMethod.getInstance()

        if (!showPolicy){
            binding.policy.gone()
        }

        // termsOfUse controls the view that carries onClick, so false also removes the only place
        // where onClick can fire.
        if (!termsOfUse){
            binding.later.gone()
        }

        return binding
    }

    override fun bind(viewBinding: ItemAgreementPolicyBinding, position: Int) {
    }
}
