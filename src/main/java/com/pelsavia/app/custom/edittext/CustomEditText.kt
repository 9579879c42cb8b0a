/*
 * Stacks an AppCompatEditText between a title above and an error line and link below, and exposes
 * the small API that form items call. Every text change, whether typed or set, first hides the
 * error and then reports the new text to the single change listener. setFocus switches typing on
 * or off as a whole. The masks rewrite the text in place as it changes.
 */
package com.pelsavia.app.custom.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.pelsavia.app.R
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setUnderline
import com.pelsavia.base.extensions.visible
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * A form field: an edit text with its hint, an error line under it and an optional underlined
 * link. Until [setFocus] (true) it takes no typing, and a tap goes to its click listener.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headView = TextView(context).apply { visibility = View.GONE }
    private val editText = AppCompatEditText(context)
    private val errorView = TextView(context).apply { setTextColor(context.getColor(R.color.color_red)); visibility = View.GONE }
    private val underlineView = TextView(context).apply { visibility = View.GONE }
    /**
     * Holds only one listener; a second setChangeListener call replaces the first.
     */
    private var changeListener: ((String) -> Unit)? = null

    /** Whether the field takes typing (and its changes are reported to the listener's owner). */
    var focusEditText: Boolean = false
        private set

    var text: String
        get() = editText.text?.toString().orEmpty()
        set(value) = setText(value)

    val textSafe: String
        get() = text.trim()

    init {
        orientation = VERTICAL
        addView(headView)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView)
        addView(underlineView)
        // A new text takes the error away: the items set the text, then the error it still calls for
        // (AddressSelectionItem's house on each bind), and never hide it themselves.
        editText.doAfterTextChanged { errorView.gone(); changeListener?.invoke(it?.toString().orEmpty()) }
        setFocus(false)
    }

    /** The text it already shows is not set again: no change is reported (an item's bind puts back what was typed). */
    fun setText(text: CharSequence?) {
        // Null and the empty string compare equal here, so clearing an already empty field does
        // nothing. Example: with "abc" shown, setText("abc") keeps the caret where it is and fires
        // no change.
        if (text?.toString().orEmpty() != this.text) editText.setText(text)
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    /** A title shown above the field. */
    fun setHeadText(text: String) {
        headView.text = text
        headView.visible()
    }

    /** The field shows this many lines and wraps longer text. */
    fun setCountLines(lines: Int) {
        // Single-line mode is turned off first, because it would hold the field to one line.
        // minLines only sets the smallest height, and longer text still grows the field.
        editText.isSingleLine = false
        editText.minLines = lines
    }

    fun setFocus(focus: Boolean) {
        focusEditText = focus
        // Both flags follow the same value, so that while focus is false a tap neither focuses the
        // field nor opens the keyboard.
        editText.isFocusable = focus
        editText.isFocusableInTouchMode = focus
        editText.isCursorVisible = focus
    }

    fun setChangeListener(listener: (String) -> Unit) {
        changeListener = listener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Also forwarded to the inner field, because that field is clickable, sits over this view,
        // and would otherwise take the taps meant for the listener.
        editText.setOnClickListener(listener)
    }

    fun errorMessages(message: String) {
        errorView.text = message
        errorView.visible()
    }

    fun setErrorText(message: String) = errorMessages(message)

    fun hideError() {
        errorView.gone()
    }

    fun setUnderlineText(text: String, onClick: (() -> Unit)?) {
        underlineView.text = text
        underlineView.setUnderline()
        underlineView.visible()
        // onClick may be null; the link stays clickable and a tap then does nothing.
        underlineView.setOnClickListener { onClick?.invoke() }
    }

    /** The birth date is typed as digits into "dd.mm.yyyy". */
    fun setBirthDate(isBirthDate: Boolean) {
        if (isBirthDate) {
            // Only digits are typed, and the mask inserts the dots. Example: typing 01022000 shows
            // 01.02.2000. Passing false changes nothing, including a mask already installed.
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            installMask("[00].[00].[0000]")
        }
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setIMEOptionsDone() {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun requestFocusEditText() {
        KeyboardUtils.showKeyboard(editText)
    }

    fun setMaxLength(length: Int) {
        // Replaces any filters set earlier with this single length limit.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * The +7 prefix and the separators come from the format. Example: typing 1234567890 shows +7
     * (123) 456-78-90.
     */
    fun setPhoneMask() = installMask("+7 ([000]) [000]-[00]-[00]")

    private fun installMask(format: String) {
        editText.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry: s.replace fires afterTextChanged again on this same
            // watcher, and the flag makes that nested call return at once.
            private var editing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (editing || s == null) return
                // The caret is placed at the end of the text, so the mask is applied as if the
                // user had typed the last character there.
                val formatted = Mask(format)
                    .apply(CaretString(s.toString(), s.length, CaretString.CaretGravity.FORWARD(true)))
                    .formattedText.string
                if (formatted != s.toString()) {
                    editing = true
                    s.replace(0, s.length, formatted)
                    editing = false
                }
            }
        })
    }
}
