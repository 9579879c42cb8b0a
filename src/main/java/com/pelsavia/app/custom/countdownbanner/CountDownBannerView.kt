/*
 * Holds at most one banner, kept in the banner field and mirrored in the adapter. setBanner
 * decides the view's visibility and the list content. setLifecycleOwner starts the single loop
 * that reads both of them. Taps read the listener properties at tap time, so those properties can
 * be replaced at any moment.
 */
package com.pelsavia.app.custom.countdownbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsavia.app.databinding.CountDownBannerViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The countdown strip above the home feed, the catalog and the listings (missing from the
 * sources, written from its callers and its binding). The banner repeats endlessly in [list] (an
 * [InfinityRecyclerViewAdapter]); while the lifecycle owner is started, the strip moves on by one
 * banner every few seconds (an [InfinityAutoScrollHorizontalLinearLayoutManager] sets the pace);
 * a tap on it hands the banner to [onBannerClickListener], the cross calls [onCloseClickListener].
 * A missing or invisible banner hides the strip. While the lifecycle owner is started, the
 * countdown is redrawn once a minute.
 */
class CountDownBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CountDownBannerViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = InfinityRecyclerViewAdapter()
    private var banner: CountDownBannerItem? = null
    private var ticker: Job? = null

    /**
     * The JVM setter is renamed because the explicit setOnCloseClickListener function below has
     * the same JVM signature; without the rename, the two declarations clash.
     */
    @set:JvmName("assignOnCloseClickListener")
    var onCloseClickListener: () -> Unit = {}

    @set:JvmName("assignOnBannerClickListener")
    var onBannerClickListener: (CountDownBannerItem) -> Unit = {}

    init {
        binding.list.layoutManager =
            InfinityAutoScrollHorizontalLinearLayoutManager(context, SCROLL_SPEED)
        binding.list.adapter = adapter
        binding.close.setOnClickListener { onCloseClickListener() }
        binding.clickableView.setOnClickListener { banner?.let { onBannerClickListener(it) } }
        // Stays hidden until setBanner receives a visible banner.
        visibility = GONE
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    fun setOnBannerClickListener(listener: (CountDownBannerItem) -> Unit) {
        onBannerClickListener = listener
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Cancels the previous loop so that a second owner does not leave two loops scrolling the
        // same list.
        ticker?.cancel()
        ticker = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Resets to 0 each time the owner reaches STARTED again, because repeatOnLifecycle
                // restarts the block; the minute is counted from that point.
                var elapsed = 0L
                while (true) {
                    delay(STEP_MS)
                    elapsed += STEP_MS
                    // The strip moves on by one banner at each step.
                    if (visibility == VISIBLE && adapter.itemCount > 0) {
                        // When no item is laid out, this is -1 (NO_POSITION), so the scroll goes
                        // to position 0.
                        val shown = (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        binding.list.smoothScrollToPosition(shown + 1)
                    }
                    // With 4 000 ms steps, elapsed reaches 60 000 after 15 steps, so the redraw
                    // comes on every 15th step.
                    if (elapsed % MINUTE_MS == 0L) adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun setBanner(item: CountDownBannerItem?) {
        banner = item
        val shown = item?.isVisible == true
        visibility = if (shown) VISIBLE else GONE
        // A hidden banner leaves the adapter empty, which also skips the scroll step, while the
        // banner field still keeps the item.
        adapter.update(listOfNotNull(item?.takeIf { shown }))
    }

    fun setItem(item: CountDownBannerItem?) = setBanner(item)

    private companion object {
        const val SCROLL_SPEED = 800f
        const val STEP_MS = 4_000L
        const val MINUTE_MS = 60_000L
    }
}
