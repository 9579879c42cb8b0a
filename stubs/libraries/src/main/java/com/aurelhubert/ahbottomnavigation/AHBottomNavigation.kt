/*
 * Stands in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), which no registry here serves
 * in a usable version: a bottom bar with one tab per menu item (icon and title), a badge per tab,
 * the current tab in the accent colour, and taps reported to the tab-selected listener. Written from
 * the app's calls (MainFragment).
 */
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

class AHBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Only ALWAYS_SHOW exists here, so titles always show, while the library also has states that
     * hide titles, such as ALWAYS_HIDE and SHOW_WHEN_ACTIVE.
     */
    enum class TitleState { ALWAYS_SHOW }

    /** Told of each tab the user taps or the code selects; returning false keeps the old tab. */
    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    private class TabView(val root: FrameLayout, val icon: ImageView, val title: TextView, val badge: TextView)

    private val tabs = mutableListOf<TabView>()
    private var listener: OnTabSelectedListener? = null
    private var current = 0
    private var activeTextAppearance = 0
    private var inactiveTextAppearance = 0
    private var activeTextSizeSp = 14f
    private var inactiveTextSizeSp = 12f
    private var notificationBackground: Drawable? = null
    private var notificationMarginActiveDp = 0
    private var notificationMarginInactiveDp = 0

    var titleState: TitleState = TitleState.ALWAYS_SHOW
        set(value) {
            field = value
            refresh()
        }

    var accentColor: Int = Color.BLACK
        set(value) {
            field = value
            refresh()
        }

    var inactiveColor: Int = Color.GRAY
        set(value) {
            field = value
            refresh()
        }

    /** Setting it selects that tab as a tap would, telling the listener. */
    var currentItem: Int
        get() = current
        set(value) = select(value)

    val itemsCount: Int
        get() = tabs.size

    init {
        orientation = HORIZONTAL
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    fun setDefaultBackgroundResource(@DrawableRes resource: Int) {
        setBackgroundResource(resource)
    }

    fun setUseElevation(useElevation: Boolean) {
        elevation = if (useElevation) dp(8).toFloat() else 0f
    }

    fun setTitleTextSizeInSp(activeSize: Float, inactiveSize: Float) {
        activeTextSizeSp = activeSize
        inactiveTextSizeSp = inactiveSize
        refresh()
    }

    /** Tabs here always keep equal widths: the active one is never shifted. */
    fun setShiftActiveItem(shiftActiveItem: Boolean) = Unit

    /** This bar never hides itself on scroll. */
    fun setBehaviorTranslationEnabled(enabled: Boolean) = Unit

    fun setTitleActiveTextAppearance(@StyleRes style: Int) {
        activeTextAppearance = style
        refresh()
    }

    fun setTitleInactiveTextAppearance(@StyleRes style: Int) {
        inactiveTextAppearance = style
        refresh()
    }

    /** Shows title as the badge of tab itemPosition; an empty title hides it. */
    fun setNotification(title: String, itemPosition: Int) {
        val badge = tabs.getOrNull(itemPosition)?.badge ?: return
        badge.text = title
        badge.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Shifts badges right of the tab's centre by half these dp, for the active and the other tabs. */
    fun setNotificationMarginLeft(activeMargin: Int, inactiveMargin: Int) {
        notificationMarginActiveDp = activeMargin
        notificationMarginInactiveDp = inactiveMargin
        refresh()
    }

    fun setNotificationBackground(drawable: Drawable?) {
        notificationBackground = drawable
        tabs.forEach { it.badge.background = drawable?.constantState?.newDrawable()?.mutate() ?: drawable }
    }

    /** Replaces the tabs (AHBottomNavigationAdapter.setupWithBottomNavigation). */
    internal fun setTabs(items: List<Pair<CharSequence, Drawable?>>) {
        removeAllViews()
        tabs.clear()
        items.forEachIndexed { index, (title, icon) -> tabs.add(createTab(index, title, icon)) }
        if (current !in tabs.indices) current = 0
        refresh()
    }

    private fun select(position: Int) {
        if (tabs.isEmpty()) {
            current = position
            return
        }
        if (position !in tabs.indices) return
        if (listener?.onTabSelected(position, position == current) != false) {
            current = position
            refresh()
        }
    }

    private fun createTab(index: Int, title: CharSequence, icon: Drawable?): TabView {
        val iconView = ImageView(context).apply {
            setImageDrawable(icon?.mutate())
            layoutParams = LinearLayout.LayoutParams(dp(24), dp(24))
        }
        val titleView = TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            maxLines = 1
        }
        val column = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(iconView)
            addView(titleView)
        }
        val badge = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            gravity = Gravity.CENTER
            minWidth = dp(16)
            setPadding(dp(4), 0, dp(4), 0)
            background = notificationBackground?.constantState?.newDrawable()?.mutate()
            visibility = View.GONE
        }
        val root = FrameLayout(context).apply {
            addView(column, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(badge, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            isClickable = true
            contentDescription = title
            setOnClickListener { select(index) }
        }
        addView(root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return TabView(root, iconView, titleView, badge)
    }

    private fun refresh() {
        tabs.forEachIndexed { index, tab ->
            val active = index == current
            val color = if (active) accentColor else inactiveColor
            val appearance = if (active) activeTextAppearance else inactiveTextAppearance
            if (appearance != 0) TextViewCompat.setTextAppearance(tab.title, appearance)
            tab.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (active) activeTextSizeSp else inactiveTextSizeSp)
            tab.title.setTextColor(color)
            tab.title.visibility = if (titleState == TitleState.ALWAYS_SHOW) View.VISIBLE else View.GONE
            ImageViewCompat.setImageTintList(tab.icon, ColorStateList.valueOf(color))
            tab.badge.translationX = dp(if (active) notificationMarginActiveDp else notificationMarginInactiveDp) / 2f
            tab.root.isSelected = active
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
