/*
 * Returns the device's last known location through ILocationProvider. It first checks that the
 * location manager reports an enabled best provider, then scans every enabled provider for the fix
 * with the smallest accuracy radius. Failures are thrown as the two exceptions rather than
 * returned as null. Lint's permission check is suppressed, so callers need location permission
 * granted beforehand.
 */
package com.pelsavia.lgcity.data.location.impl

import android.location.Criteria
import android.location.Location
import android.location.LocationManager

import com.pelsavia.appcity.data.location.ILocationProvider
import com.pelsavia.appcity.data.location.LastLocationNotAvailableException
import com.pelsavia.appcity.data.location.NotAvailableProviderException

@Suppress("MissingPermission")
class AndroidLocationProviderImpl(private val locationManager: LocationManager): ILocationProvider {

    override fun lastKnownLocation(): Location {
        val criteria = Criteria()
        // A default Criteria sets no requirements, and true limits the choice to enabled
        // providers, so null or blank means no provider is enabled.
        val bestProvider = locationManager.getBestProvider(criteria, true)
        if(bestProvider.isNullOrBlank()) {
            throw NotAvailableProviderException
        }

        // The helper yields null when no enabled provider has a cached fix.
        return getLastKnownLocation()?: throw LastLocationNotAvailableException
    }

    // Picks the most accurate last known location among the enabled providers.
    private fun getLastKnownLocation(): Location? {
        var mLastLocation: Location? = null
        for (provider in locationManager.getProviders(true)) {
            val location = locationManager.getLastKnownLocation(provider)
            // Accuracy is a radius in metres, so smaller wins: a 12 m fix replaces a 40 m one.
            if(location != null && (mLastLocation == null || location.accuracy < mLastLocation.accuracy)) {
                mLastLocation = location
            }
        }
        return mLastLocation
    }
}
