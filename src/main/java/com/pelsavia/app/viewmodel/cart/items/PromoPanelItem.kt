/*
 * Builds and drives the cart's promo-code panel: a text field with apply and delete buttons, a
 * status line, and a list of up to three suggested promos. initializeViewBinding caches the views
 * into fields and wires every listener once, while bind refreshes the status text and replays
 * promo errors found in the cart's details. The cart screen talks back through the CartHolder
 * methods: it swaps the cart, stores a subtitle with its success flag, or pushes a success or
 * error result after the item has invoked onClickItemPromo. View fields stay null until
 * initializeViewBinding runs, so the result methods change nothing before then.
 */
package com.pelsavia.app.viewmodel.cart.items

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPromosPanelBinding
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.cart.PromoMessageAndStatusDom
import com.pelsavia.app.models.error.FieldError
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter

class PromoPanelItem(
    private var cart: CartDom,
    val onClickItemPromo: ((PromoPanelItem, String) -> Unit)? = null,
    val onClickAllPromo: ((List<PromoDom>) -> Unit)? = null,
    val onClickDeletePromo: (() -> Unit)? = null
) : BaseBindingItem<ItemPromosPanelBinding>(R.layout.item_promos_panel), CartHolder {


    /**
     * View references cached by initializeViewBinding so that the CartHolder result methods can
     * reach them later; before then each is null and the ?. calls skip the update.
     */
    private var tvPromoTitle: TextView? = null
    private val promoAdapter by lazy { GroupieAdapter() }
    private var promoText: String = ""
    /**
     * Status text set through setPromoSubtitle; bind wipes it when the field is empty, and so do
     * the delete button and any edit, so a message does not outlive its code.
     */
    private var promoSubtitle: String = ""

    private var promoState: TextView? = null
    private var promoEditText: EditText? = null
    private var rvPromo: RecyclerView? = null
    private var btDelete: TextView? = null
    private var btApply: TextView? = null
    private var titlepromo: TextView? = null
    private var underline: ViewGroup? = null
    /**
     * Chooses the colour for promoSubtitle in initializeViewBinding: true gives status_success,
     * false gives red.
     */
    private var promoSuccess: Boolean = false


    override fun bind(viewBinding: ItemPromosPanelBinding, position: Int) {
        promoState = viewBinding.statePromo

        // An empty field means no code is in play, so any stored subtitle is dropped before it is
        // shown.
        if (viewBinding.promoEidt.text.toString().isEmpty()) {
            promoSubtitle = ""
        }

        promoState?.text = promoSubtitle
        // Every detail typed as a promo error goes through errorPromo; with several, the last
        // one's description stays on screen.
        cart.details?.forEach {
            if (it.type == FieldError.PROMO_ERROR.type) {
                it.content?.description?.let { errorPromo(it) }
            }
        }
    }


    override fun initializeViewBinding(view: View): ItemPromosPanelBinding {
        val binding = ItemPromosPanelBinding.bind(view)
        tvPromoTitle = binding.promoTitle
        btApply = binding.apply
        btDelete = binding.delete
        promoState = binding.statePromo
        rvPromo = binding.rvPromo
        titlepromo = binding.titlePromo
        underline = binding.underline

        // The all link appears only past three promos, which matches the three that
        // setupRecyclerView shows inline; with exactly 3 it stays hidden.
        binding.all.isVisible = cart.promo.size > 3
        binding.all.setOnClickListener {
            onClickAllPromo?.invoke(cart.promo)
        }

        promoEditText = binding.promoEidt

        // The text watcher is added further down, so this setText does not fire it; if it did, the
        // watcher would hide delete and show apply again for the prefilled code.
        if (cart.activePromoCode.length > 0) {
            promoText = cart.activePromoCode
            promoEditText?.setText(promoText)
            binding.delete.visible()
            binding.apply.gone()
        }
        if (promoSubtitle.length > 0) {
            if (promoSuccess) {
                promoState?.context?.resources?.getColor(R.color.status_success)?.let {
                    promoState?.setTextColor(
                        it
                    )
                }
            } else {
                promoState?.setTextColor(Color.RED)
            }
            promoState?.text = promoSubtitle
        }

        // Clearing the text fires the watcher, which hides the status and both buttons; wiping
        // details and activePromoCode stops the next bind or rebuild from showing the old error or
        // code.
        binding.delete.setOnClickListener {
            disableAllPromo(binding.rvPromo)
            binding.promoEidt.setText("")
            binding.promoEidt.clearFocus()
            binding.promoEidt.hideKeyboard()
            binding.delete.isVisible = false
            cart.details = null
            cart.activePromoCode = ""
            promoSubtitle = ""
            onClickDeletePromo?.invoke()
        }

        // Enter applies the typed code, or clears the promo when the field is empty
        binding.promoEidt.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            binding.promoEidt.clearFocus()
                            if (binding.promoEidt.text.isEmpty()) {
                                // performClick runs the same listener as a tap, so Enter on an
                                // empty field clears the promo exactly like the delete button.
                                binding.delete.performClick()
                            } else {
                                binding.apply.performClick()
                            }
                        }
                        else -> {
                        }
                    }
                }
                // Returning false lets the field still handle the key itself after this listener.
                return false
            }
        })

        binding.promoEidt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                promoState?.isVisible = false
                promoSubtitle = ""
                binding.delete.isVisible = false
                // Example: typing A shows apply and hides delete; erasing back to empty hides
                // both.
                binding.apply.isVisible = !s.isNullOrEmpty()
            }
        })

        binding.apply.setOnClickListener {
            binding.promoEidt.hideKeyboard()
            // The buttons switch before any result arrives; the caller answers through
            // showSuccessMessage or showErrorMessage, which set them again.
            binding.apply.isVisible = false
            binding.delete.isVisible = true
            onClickItemPromo?.invoke(this, binding.promoEidt.text.toString())
            binding.promoEidt.clearFocus()
        }

        binding.promoEidt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.promoEidt.hint = ""
                binding.titlePromo.isVisible = true
            } else {
                binding.promoEidt.hideKeyboard()
                // The floating title stays while text remains, because the hint restored below is
                // hidden by that text.
                if (binding.promoEidt.text.isEmpty()) {
                    binding.titlePromo.isVisible = false
                }
                binding.promoEidt.hint = binding.promoEidt.context.getString(R.string.have_promo)

            }
        }


        setupRecyclerView(binding.rvPromo)

        return binding
    }

    /**
     * Clears the checked flag on every promo model and unticks the checkbox with id title in each
     * row the layout manager currently has attached.
     */
    private fun disableAllPromo(rvPromo: RecyclerView) {
        cart.promo.forEach {
            it.checked = false
        }
        rvPromo.layoutManager?.let { layoutManager ->
            val count = layoutManager.childCount
            for (i in 0..count) {
                layoutManager.getChildAt(i)?.findViewById<AppCompatCheckBox>(R.id.title)
                    ?.isChecked = false
            }
        }

    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // With no promos the title and list are hidden and no adapter is attached.
        if (cart.promo.isNullOrEmpty()) {
            tvPromoTitle?.gone()
            rvPromo?.gone()
            return
        } else {
            tvPromoTitle?.visible()
            rvPromo?.visible()
        }
        // Only the first three promos are shown inline
        val list = arrayListOf<PromoItem>()
        cart.promo.forEachIndexed { index, promoDom ->
            if (index < 3) {
                // A tap on an inline promo sends that promo's own code.
                list.add(PromoItem(promoDom) {
                    onClickItemPromo?.invoke(this, it)
                })
            }
        }
        promoAdapter.replaceAll(list)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = promoAdapter
        // Zero first spacing and 16 dp, converted to pixels, as the second spacing between rows.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                SizeUtils.dp2px(16)
            )
        )
    }


    private fun successPromo(messageAndStatus: PromoMessageAndStatusDom) {
        this.promoState?.text = messageAndStatus.message

        this.promoState?.isVisible = true
        this.btApply?.isVisible = false
        // Delete shows only for the status applied; any other status leaves both buttons hidden.
        this.btDelete?.isVisible = messageAndStatus.status == "applied"
        this.titlepromo?.isVisible = true
        promoState?.context?.resources?.getColor(R.color.status_success)?.let {
            promoState?.setTextColor(
                it
            )
        }
    }

    private fun errorPromo(message: String) {
        promoState?.text = message
        promoState?.isVisible = true
        this.btApply?.isVisible = false
        // Delete stays visible after an error so the rejected code can be cleared.
        this.btDelete?.isVisible = true
        promoState?.setTextColor(Color.RED)
    }

    override fun update(cart: CartDom) {
        // Only stores the cart; the views change on the next bind for details, or
        // initializeViewBinding for the promo list and active code.
        this.cart = cart
    }

    override fun showSuccessMessage(messageAndStatus: PromoMessageAndStatusDom) {
        successPromo(messageAndStatus)
    }

    override fun showErrorMessage(error: String) {
        errorPromo(error)
    }

    override fun setPromo(promo: String?) {
        // Null is stored as an empty string.
        promoText = promo ?: ""
    }

    override fun setPromoSubtitle(promoSubtitle: String?, success: Boolean) {
        // Takes effect when initializeViewBinding or bind next runs; null is stored as empty.
        this.promoSubtitle = promoSubtitle ?: ""
        promoSuccess = success
    }

}
