/*
 * Draws the given drawable between the rows of a vertically laid-out RecyclerView.
 */
package com.pelsavia.app.utils.divider

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

class HorizontalLineDecoration(@DrawableRes drawableId : Int , context : Context): DividerItemDecoration(context, VERTICAL) {
     init {
        // Throws if ContextCompat.getDrawable returns null for the resource.
        setDrawable(ContextCompat.getDrawable(context,drawableId)!!)
    }
}
