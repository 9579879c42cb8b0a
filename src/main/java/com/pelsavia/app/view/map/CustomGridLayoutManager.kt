/*
 * Adds a flag to LinearLayoutManager's vertical scrolling; setScrollEnabled sets it and
 * canScrollVertically reads it on every call.
 */
package com.pelsavia.app.view.map

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The store list's layout manager (BottomSheetMap): a vertical list whose scrolling can be switched off, so that
 * while the list's sheet is collapsed a drag moves the sheet instead of the list.
 */
class CustomGridLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    /**
     * Both must hold: a cleared flag stops scrolling, but setting it never makes a horizontal list
     * scroll vertically.
     */
    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
