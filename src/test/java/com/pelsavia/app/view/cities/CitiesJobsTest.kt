package com.pelsavia.app.view.cities

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.custom.toolbar.LGToolbar
import com.pelsavia.app.view.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part I's city jobs (I1, I2), one test each, through the app as it starts against the replacement server. */
class CitiesJobsTest : AppTest() {

    /** The device's position, as its location provider reports it once the user allows geolocation. */
    private fun placeDeviceAt(lat: Double, lon: Double) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    @Test
    fun firstLaunchFindsTheCityByGeolocationAndConfirmsIt() {
        placeDeviceAt(55.79, 49.12) // Kazan, where the shop doesn't deliver
        launchApp(city = null, waitForMain = false)
        waitForText("Москва")
        clickText("Определить по геолокации")
        waitUntil("the city confirmation") { findById<View>(R.id.btn_confirm_select_city) != null }
        assertTrue(hasText("В этот населённый пункт доставка недоступна"))
        assertEquals("Казань", findById<TextView>(R.id.city_container)!!.text)
        click(findById(R.id.btn_confirm_select_city)!!)
        waitUntil("the main screen") { shownFragment<MainFragment>() != null }

        assertEquals("Казань", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }

    @Test
    fun firstLaunchSearchesForAnotherCity() {
        launchApp(city = null, waitForMain = false)
        waitForText("Другой город")
        clickText("Другой город")
        waitUntil("the city search") { findById<LGToolbar>(R.id.toolbar) != null }
        findById<LGToolbar>(R.id.toolbar)!!.etSearch.setText("екатер")
        waitForText("Свердловская область")
        clickText("Екатеринбург")
        waitUntil("the main screen") { shownFragment<MainFragment>() != null }

        assertEquals("Екатеринбург", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }
}
