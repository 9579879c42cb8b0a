/*
 * Checks under Robolectric how AndroidLocationProviderImpl chooses the last known position. Fixes
 * are planted per provider through the shadowed LocationManager, and providers are switched on and
 * off with enableOnly. Each test then checks the latitude returned by lastKnownLocation or the
 * exception it throws. The provider wraps the same manager the test changes, so each change shows
 * in the next call.
 */
package com.pelsavia.lgcity.data.location.impl

import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import com.pelsavia.appcity.data.location.LastLocationNotAvailableException
import com.pelsavia.appcity.data.location.NotAvailableProviderException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device position the city, address and map screens start from. */
@RunWith(RobolectricTestRunner::class)
class AndroidLocationProviderImplTest {

    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val provider = AndroidLocationProviderImpl(manager)

    /**
     * Accuracy is a radius in metres, so the smaller value is the better fix. Every fix gets the
     * same longitude, which leaves latitude to tell them apart.
     */
    private fun fix(source: String, lat: Double, accuracy: Float) = Location(source).apply {
        latitude = lat; longitude = 37.6; this.accuracy = accuracy; time = System.currentTimeMillis()
    }

    /**
     * Every provider the manager knows is switched, so calling this with no names disables them
     * all.
     */
    private fun enableOnly(vararg enabled: String) {
        manager.allProviders.forEach { shadowOf(manager).setProviderEnabled(it, it in enabled) }
    }

    @Test
    fun theMostAccurateFixOfTheEnabledProvidersWins() {
        enableOnly(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 55.1, 50f))
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 55.2, 20f))

        // Network's 20 m beats GPS's 50 m, so 55.2 is expected, and the zero delta asks for the
        // exact planted value.
        assertEquals(55.2, provider.lastKnownLocation().latitude, 0.0)

        // A disabled provider's fix is not read, however accurate.
        enableOnly(LocationManager.GPS_PROVIDER)
        assertEquals(55.1, provider.lastKnownLocation().latitude, 0.0)
    }

    @Test
    fun noEnabledProviderOrNoFixIsReported() {
        enableOnly()
        assertThrows(NotAvailableProviderException::class.java) { provider.lastKnownLocation() }

        enableOnly(LocationManager.GPS_PROVIDER)
        // GPS is enabled but holds no planted fix, so a source exists but has nothing to give.
        assertThrows(LastLocationNotAvailableException::class.java) { provider.lastKnownLocation() }
    }
}
