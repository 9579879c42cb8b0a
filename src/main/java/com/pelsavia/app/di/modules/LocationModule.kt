/*
 * Tells Hilt how to build the location provider. The system LocationManager is taken from the
 * application context and wrapped in AndroidLocationProviderImpl, which is handed out as
 * ILocationProvider.
 */
package com.pelsavia.app.di.modules

import android.content.Context
import android.location.LocationManager
import com.pelsavia.appcity.data.location.ILocationProvider
import com.pelsavia.lgcity.data.location.impl.AndroidLocationProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Gives the map and city screens the device's last known location.
 */
@Module
class LocationModule {

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    fun provideLocationProvider(locationManager: LocationManager): ILocationProvider {
        // Neither method has a scope annotation, so each injection gets a new provider instance.
        return AndroidLocationProviderImpl(locationManager)
    }
}
