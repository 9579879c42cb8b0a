package com.pelsavia.appcity.data.location

import android.location.Location

/**
 * Null means no location is available yet; callers must handle that.
 */
interface ILocationProvider {
    /**
     * Returns the most recent location currently available.
     */
    fun lastKnownLocation(): Location?
}
