/*
 * Stands in for StoriesProgressView (jp.shts.android.storiesprogressview), which no registry here
 * serves: one progress bar per story; the current story's bar fills over the story duration, then
 * the next story starts (onNext) until the last one ends (onComplete). Written from the app's calls
 * (LooksFragment).
 */
package jp.shts.android.storiesprogressview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** onPrev belongs to stepping back, which no caller does here; it is never called. */
    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val fills = mutableListOf<View>()
    private var storyDuration = 2000L
    private var current = -1
    private var animator: ValueAnimator? = null
    private var listener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        destroy()
        removeAllViews()
        fills.clear()
        repeat(count) { index ->
            val fill = View(context).apply {
                setBackgroundColor(Color.WHITE)
                pivotX = 0f
                scaleX = 0f
            }
            val bar = FrameLayout(context).apply {
                setBackgroundColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF))
                addView(fill, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
            addView(bar, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                if (index > 0) marginStart = (2 * resources.displayMetrics.density).toInt()
            })
            fills.add(fill)
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    /** Shows the stories before from as seen, and starts story from. */
    fun startStories(from: Int) {
        if (fills.isEmpty()) return
        val start = from.coerceIn(0, fills.size - 1)
        fills.forEachIndexed { index, fill -> fill.scaleX = if (index < start) 1f else 0f }
        play(start)
    }

    /**
     * No resume follows here: unlike the library, which also has resume, skip and reverse, a
     * paused story stays paused until startStories or destroy.
     */
    fun pause() {
        animator?.pause()
    }

    fun destroy() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun play(index: Int) {
        destroy()
        current = index
        val fill = fills[index]
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = storyDuration
            interpolator = LinearInterpolator()
            addUpdateListener { fill.scaleX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fill.scaleX = 1f
                    if (current + 1 < fills.size) {
                        listener?.onNext()
                        play(current + 1)
                    } else {
                        listener?.onComplete()
                    }
                }
            })
            start()
        }
    }
}
