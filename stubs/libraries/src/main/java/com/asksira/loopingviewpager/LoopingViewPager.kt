/*
 * Stands in for LoopingViewPager (com.asksira.loopingviewpager), which no registry here serves: a
 * ViewPager that, with an infinite LoopingPagerAdapter, starts on the first real page and jumps from
 * the copies at either end back onto the real page once a swipe settles. It reports scroll progress
 * by real item position for a page indicator.
 */
package com.asksira.loopingviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * XML attributes beyond those ViewPager reads are ignored, so this pager never scrolls by itself,
 * unlike the library's, which reads its own attributes such as autoScroll and scrollInterval.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null
    private var scrollState = SCROLL_STATE_IDLE

    /** The number of real pages, for the indicator's dots. */
    val indicatorCount: Int
        get() = (adapter as? LoopingPagerAdapter<*>)?.listCount ?: 0

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = adapter as? LoopingPagerAdapter<*> ?: return
                onIndicatorProgress?.invoke(looping.listPosition(position), positionOffset)
            }

            override fun onPageSelected(position: Int) {
                // A jump made without scrolling settles at once.
                if (scrollState == SCROLL_STATE_IDLE) post { leaveCopy() }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                if (state == SCROLL_STATE_IDLE) leaveCopy()
            }
        })
    }

    /** From the copy of the last page or of the first, goes to the real one. */
    private fun leaveCopy() {
        val looping = adapter as? LoopingPagerAdapter<*> ?: return
        if (!looping.looping) return
        when (currentItem) {
            0 -> setCurrentItem(looping.listCount, false)
            looping.listCount + 1 -> setCurrentItem(1, false)
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        if ((adapter as? LoopingPagerAdapter<*>)?.looping == true) setCurrentItem(1, false)
    }

    /** Told the real position being left and how far (0..1) towards the next page the pager is. */
    fun setOnIndicatorProgress(callback: (selectingPosition: Int, progress: Float) -> Unit) {
        onIndicatorProgress = callback
    }
}
