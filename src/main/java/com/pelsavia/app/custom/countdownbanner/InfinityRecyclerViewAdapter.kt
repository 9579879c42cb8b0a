/*
 * A Groupie adapter that repeats its groups endlessly by folding every adapter position back into
 * the real range.
 */
package com.pelsavia.app.custom.countdownbanner

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class InfinityRecyclerViewAdapter : GroupieAdapter() {

    // Reports an effectively endless list so the banner can scroll forever
    override fun getItemCount(): Int = if (groupCount == 0) 0 else Int.MAX_VALUE

    override fun getItem(position: Int): Item<*> {
        // Maps wrapped positions to real ones; with three groups, position 7 reads group 1.
        return super.getItem(position % groupCount)
    }

    /**
     * The same modulo keeps binding consistent with getItem.
     */
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position % groupCount, payloads)
    }
}
