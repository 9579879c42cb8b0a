/*
 * Converts dp to pixels using the system density, and caches the screen size that
 * refreshScreenSize reads from an activity. Until that first refresh, the getters fall back to
 * live metrics.
 */
package com.pelsavia.app.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/** Converts dp to pixels and keeps the screen size, refreshed by the activity when its configuration changes. */
object SizeUtils {

    /**
     * Zero means refreshScreenSize has not run yet.
     */
    private var screenWidthPx = 0
    private var screenHeightPx = 0

    /**
     * Example: 16 dp at density 2.75 gives 44 px, and 15 dp gives 41.25, which rounds to 41.
     */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun refreshScreenSize(activity: Activity) {
        val metrics: DisplayMetrics = activity.resources.displayMetrics
        screenWidthPx = metrics.widthPixels
        screenHeightPx = metrics.heightPixels
    }

    /** The screen width in pixels, or in dp when [inDp] is false. */
    fun screenWidth(context: Context, inPx: Boolean = true): Int {
        val metrics = context.resources.displayMetrics
        val width = if (screenWidthPx > 0) screenWidthPx else metrics.widthPixels
        // With inPx false, the pixel width is divided by the density, so 1080 px at density 2.625
        // gives 411.
        return if (inPx) width else (width / metrics.density).roundToInt()
    }

    fun screenHeight(): Int =
        if (screenHeightPx > 0) screenHeightPx else Resources.getSystem().displayMetrics.heightPixels
}
