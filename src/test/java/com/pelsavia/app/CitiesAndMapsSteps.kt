/*
 * Adds location and search helpers to AppTest for the city, address and map tests. Both act
 * through the framework, the way a device or a user would, so the app's own code picks up the
 * change.
 */
package com.pelsavia.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.pelsavia.app.custom.toolbar.LGToolbar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests of cities, addresses, maps and delivery info do as a user beyond [AppTest]. */
abstract class CitiesAndMapsSteps : AppTest() {

    /** The device's position, as its location provider reports it once the user allows geolocation. */
    protected fun placeDeviceAt(lat: Double, lon: Double) {
        // The permissions are granted first, so the app's permission check passes once it asks.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider has to be enabled, or the last known location may be ignored as coming from
        // a disabled source.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // Stamped with the current time and 10 m accuracy, so a check on how fresh or precise
            // the fix is accepts it.
            latitude = lat; longitude = lon; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /** Types [query] into the search bar of the search screen shown. */
    protected fun search(query: String) {
        // Waits for the toolbar because the search screen may still be opening; the !! cannot fail
        // right after this wait passes.
        waitUntil("the search bar") { findById<LGToolbar>(R.id.toolbar) != null }
        // Sets the text directly on the toolbar's search field, which fires its watchers as typing
        // would.
        findById<LGToolbar>(R.id.toolbar)!!.etSearch.setText(query)
    }
}
