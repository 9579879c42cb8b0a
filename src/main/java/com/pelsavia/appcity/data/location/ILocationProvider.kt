package com.pelsavia.appcity.data.location

import android.location.Location

/**
 * When no location is available yet, lastKnownLocation throws; callers must handle that.
 */
interface ILocationProvider {
    /**
     * Returns the most recent location currently available.
     */
    fun lastKnownLocation(): Location
}
