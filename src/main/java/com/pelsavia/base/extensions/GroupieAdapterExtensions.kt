/*
 * Adds a time gate to the adapter's item clicks. The last-handled time lives inside the listener,
 * so every call starts a fresh gate and replaces the earlier listener.
 */
package com.pelsavia.base.extensions

import android.view.View
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

/** An item click listener that ignores taps coming within [interval] ms of the last handled one. */
fun GroupieAdapter.setDebouncedClickListener(interval: Long = 500L, action: (Item<*>, View) -> Unit) {
    var lastClick = 0L
    setOnItemClickListener { item, view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(item, view)
        }
    }
}
