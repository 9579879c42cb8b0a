/*
 * Replaces the Toolbar's built-in title with its own row: an optional product image, a column of
 * title, subtitle and search field, and the menu icon at the end. Title and search field take
 * turns. Every method that touches search calls showSearch, which hides the title, and only
 * setToolbarType(1) brings the title back. Code that sets title or subtitle on a plain Toolbar
 * ends up in this row.
 */
package com.pelsavia.app.custom.toolbar

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.base.extensions.load

/**
 * The app's toolbar: back arrow, title and subtitle, a search field and a menu icon on the right
 * (search or clear). The search field shows once a search listener, hint or text is set.
 * The menu icon is the layout's app:menuIcon (the listing's search), or else the close/clear cross.
 */
class LGToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val productImage = ImageView(context).apply { visibility = View.GONE }
    // Nullable: Toolbar's constructor may set a title before these exist.
    private var titleView: TextView? = TextView(context).apply { setTextColor(context.getColor(R.color.black)); textSize = 17f }
    private var subtitleView: TextView? = TextView(context).apply { setTextColor(context.getColor(R.color.black_transparent)); textSize = 13f; visibility = View.GONE }
    /**
     * Public so screens can reach the field directly; the single line and the search IME action
     * are what let the keyboard's search key reach setSearchActionButtonClickListener.
     */
    val etSearch: EditText = EditText(context).apply {
        visibility = View.GONE
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        background = null
    }
    private val menuIcon = ImageView(context).apply {
        setImageResource(R.drawable.ic_close_rounded)
        visibility = View.GONE
    }

    /**
     * Setting this property also shows the search field and puts the caret after the last
     * character; a null value clears the field without moving the caret.
     */
    var searchText: Editable?
        get() = etSearch.text
        set(value) {
            showSearch()
            etSearch.text = value
            value?.let { etSearch.setSelection(it.length) }
        }

    init {
        // Uses app:menuIcon when the layout gives it, and otherwise keeps the close cross; the
        // typed array is recycled right after reading.
        context.obtainStyledAttributes(attrs, R.styleable.LGToolbar).apply {
            getDrawable(R.styleable.LGToolbar_menuIcon)?.let { menuIcon.setImageDrawable(it) }
            recycle()
        }
        setNavigationIcon(R.drawable.ic_back_arrow)
        // Zero insets so the content row starts right after the navigation icon, with no default
        // gap.
        setContentInsetsRelative(0, 0)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
            addView(etSearch, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(productImage, LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.lg_toolbar_image), resources.getDimensionPixelSize(R.dimen.lg_toolbar_image)))
            // Width 0 with weight 1 lets the text column take whatever width the fixed-size image
            // and the menu icon leave.
            addView(texts, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(menuIcon)
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Does not call super, so the Toolbar's own title view is never filled and only titleView
     * shows the title.
     */
    override fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text

    override fun setSubtitle(subtitle: CharSequence?) {
        subtitleView?.text = subtitle
        // A null or empty subtitle hides the line, so no blank gap is left under the title.
        subtitleView?.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getSubtitle(): CharSequence? = subtitleView?.text

    fun setSubTitle(subtitle: String?) = setSubtitle(subtitle)

    fun setVisibleSubTitle(visible: Boolean) {
        subtitleView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIconNavigationVisibility(visible: Boolean) {
        // Setting navigationIcon to null removes both the back arrow and the space it takes.
        if (visible) setNavigationIcon(R.drawable.ic_back_arrow) else navigationIcon = null
    }

    fun setMenuIconShow(show: Boolean) {
        menuIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnMenuIconClickListener(listener: (View) -> Unit) {
        menuIcon.setOnClickListener(listener)
    }

    /** Shows the product's small image beside its name (product details). */
    fun setProductInfo(image: ImageDom?, name: String?) {
        productImage.visibility = View.VISIBLE
        productImage.load(image?.x1)
        title = name
    }

    fun setImage(image: ImageDom?) {
        productImage.visibility = View.VISIBLE
        productImage.load(image?.x1)
    }

    /** Shows the share icon on the right (product details); a tap calls [listener]. */
    fun setOnShareClickListener(listener: (View) -> Unit) {
        // Takes over the menu icon: its image and listener replace whatever was set before, such
        // as the clear cross.
        menuIcon.setImageResource(R.drawable.ic_share)
        menuIcon.visibility = View.VISIBLE
        menuIcon.setOnClickListener(listener)
    }

    fun setSearchText(text: CharSequence?) {
        showSearch()
        etSearch.setText(text)
        etSearch.setSelection(etSearch.text.length)
    }

    fun setSearchHintResId(@StringRes hint: Int) {
        showSearch()
        etSearch.setHint(hint)
    }

    fun doAfterQueryChanged(action: (CharSequence) -> Unit) {
        showSearch()
        // Each call adds another watcher, and earlier ones stay; a null text is reported as an
        // empty string.
        etSearch.doAfterTextChanged { action(it ?: "") }
    }

    /** [listener] gets the query when the keyboard's search action is pressed. */
    fun setSearchActionButtonClickListener(listener: (String) -> Unit) {
        showSearch()
        etSearch.setOnEditorActionListener { _, actionId, event ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSearch) listener(etSearch.text.toString())
            // Returning false for any other action leaves it to the default handling.
            isSearch
        }
    }

    /** Type 1 is the plain title bar: the search field hidden, the title shown. */
    fun setToolbarType(type: Int) {
        if (type == 1) {
            etSearch.visibility = View.GONE
            titleView?.visibility = View.VISIBLE
        }
    }

    fun showKeyboard() {
        showSearch()
        KeyboardUtils.showKeyboard(etSearch)
    }

    private fun showSearch() {
        etSearch.visibility = View.VISIBLE
        // The title is hidden, not cleared, so setToolbarType(1) can show it again with its old
        // text.
        titleView?.visibility = View.GONE
    }
}
