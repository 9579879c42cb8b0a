/*
 * Builds one editable profile field row around a CustomEditText and reports edits through
 * onTextChange. bind copies the constructor options onto the input and keeps a reference to it, so
 * setErrorMessage can change the error state of the row on screen later. Typed text is kept in
 * currentText, so when a view is bound again it shows the latest input rather than the initial
 * text.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.text.InputType
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.edittext.CustomEditText
import com.pelsavia.app.databinding.ItemInputUserInfoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class InputInfoUserItem(
    private val text: String,
    private val hint: String,
    private val errorText: String? = null,
    private val underlineText: String? = null,
    val isUse: Boolean = false,
    val isOnFocus: Boolean = false,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val onClick: (() -> Unit)? = null,
    private val onUnderlineTextClick: (() -> Unit)? = null,
    private val onTextChange: ((String) -> Unit)? = null
) : BaseBindingItem<ItemInputUserInfoBinding>(R.layout.item_input_user_info) {

    /**
     * Starts as the constructor text, and the change listener replaces it on each edit so the next
     * bind restores what the user typed.
     */
    private var currentText: String = text
    /**
     * Stays null until the first bind; until then setErrorMessage does nothing.
     */
    private var customEditTextView: CustomEditText? = null

    /**
     * Sums the two String hashes as Longs, so the result cannot overflow; items with equal hint
     * and text get equal ids.
     */
    override fun getId(): Long {
        return hint.hashCode().toLong() + text.hashCode().toLong()
    }

    /**
     * Uses the same hint and text hashes as getId, but as an Int sum, which wraps on overflow.
     */
    override fun getViewType(): Int {
        return hint.hashCode() + text.hashCode()
    }

    override fun initializeViewBinding(view: View): ItemInputUserInfoBinding {
        return ItemInputUserInfoBinding.bind(view)
    }

    override fun bind(viewBinding: ItemInputUserInfoBinding, position: Int) {
        customEditTextView = viewBinding.input.apply {
            // Birth-date mode is chosen only when the hint exactly matches the localized
            // date-of-birth string, asterisk included.
            setBirthDate(hint == viewBinding.root.resources.getString(R.string.date_of_birth_with_asterisk))
            setHint(hint)
            setText(currentText)
            setInputType(inputType)
            if (isUse) {
                setFocus(true)
                setIMEOptionsDone()
                // Focus is requested only when both isUse and isOnFocus are true.
                if (isOnFocus) requestFocusEditText()
            }
            // Phone input is limited to 18 characters, and the mask is added on top of that limit.
            if (inputType == InputType.TYPE_CLASS_PHONE) {
                setMaxLength(18)
                setPhoneMask()
            }
            setChangeListener {
                currentText = it
                onTextChange?.invoke(it)
            }
            // Clearing focus before calling onClick keeps a click from also leaving the field open
            // for typing.
            setOnClickListener {
                it.clearFocus()
                onClick?.invoke()
            }
            // The error and underline texts are applied only when they are non-null.
            if (errorText != null) {
                setErrorText(errorText)
            }
            if (underlineText != null) {
                setUnderlineText(underlineText, onUnderlineTextClick)
            }
        }
    }

    /**
     * An empty message hides the error, and any other text shows it on the last bound view.
     */
    fun setErrorMessage(errorMessage: String) {
        customEditTextView?.run {
            if (errorMessage.isNotEmpty()) {
                errorMessages(errorMessage)
            } else {
                hideError()
            }
        }
    }
}
