/*
 * Stands in for LoopingViewPager's adapter (com.asksira.loopingviewpager), which no registry here
 * serves: pages made by inflateView/bindView from itemList. When infinite (and more than one item)
 * a copy of the last page sits before the first and a copy of the first after the last, so the
 * LoopingViewPager can jump between them and seem endless.
 */
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopingPagerAdapter<T>(itemList: List<T>, val isInfinite: Boolean) : PagerAdapter() {

    var itemList: List<T>? = itemList

    /** Real pages, without the two copies. */
    val listCount: Int
        get() = itemList?.size ?: 0

    internal val looping: Boolean
        get() = isInfinite && listCount > 1

    abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    /** The item shown at a pager position. */
    internal fun listPosition(pagerPosition: Int): Int =
        if (looping) (pagerPosition - 1 + listCount) % listCount else pagerPosition

    override fun getCount(): Int = if (looping) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = listPosition(position)
        val view = inflateView(VIEW_TYPE, container, listPosition)
        bindView(view, listPosition, VIEW_TYPE)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    private companion object {
        const val VIEW_TYPE = 0
    }
}
