/*
 * Requests the next page when a RecyclerView using a LinearLayoutManager nears the end of its
 * items; subclasses load in onLoadMore, which is posted to the view. After a request, loading
 * holds until the item count grows past the recorded baseline, which then becomes the new one.
 */
package com.pelsavia.app.utils.scrolllistener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener(private var linearLayoutManager: LinearLayoutManager?,
                                      private val visibleThreshold: Int) :
    RecyclerView.OnScrollListener()  {
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var previousTotal = 0
    private var firstVisibleItem = 0
    private var lastLoadMoreActionTime : Long = 0
    // True if we are still waiting for the last set of data to load.
    var loading = true
    private val lockObject = Object()

    fun clear() {
        previousTotal = 0
        lastLoadMoreActionTime = 0
    }

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        linearLayoutManager?.let {
            totalItemCount = it.itemCount
            firstVisibleItem = it.findFirstVisibleItemPosition()
            // An empty or shrunk list resets the baseline and the request time.
            if (totalItemCount == 0 || totalItemCount < previousTotal) {
                clear()
                return
            }
            synchronized(lockObject) {
                val loadMoreAction: () -> Unit = {
                    onLoadMore()
                    lastLoadMoreActionTime = System.currentTimeMillis()
                }
                // Since loading starts true, the first scroll with items only records the count as
                // baseline and requests nothing.
                if (loading) {
                    if (totalItemCount > previousTotal || totalItemCount == 0) {
                        loading = false
                        previousTotal = totalItemCount
                        return
                    }
                }
                // Example: 50 items, 10 visible, first visible 36, threshold 5 gives 40 <= 41, so
                // a page is requested.
                if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold && !loading) {
                    // Zero means no request yet, so the 300 ms gap is skipped; the time is stamped
                    // when the posted action runs.
                    if (lastLoadMoreActionTime == 0L) {
                        recyclerView.post(loadMoreAction)
                        loading = true
                    } else if (System.currentTimeMillis() - lastLoadMoreActionTime > ANTI_SPAM_SCROLLING_DELAY) {
                        recyclerView.post(loadMoreAction)
                        loading = true
                    }
                }
            }
        }
    }

    companion object {
        private const val ANTI_SPAM_SCROLLING_DELAY = 300L
    }
}
