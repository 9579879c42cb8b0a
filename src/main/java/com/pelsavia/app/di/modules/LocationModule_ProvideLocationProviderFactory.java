/*
 * Turns a LocationManager into an ILocationProvider via LocationModule.provideLocationProvider,
 * fetching the manager from its provider on every get(). Nothing is stored between calls. Whether
 * the same provider object is reused depends on the module and the supplied manager provider.
 */
package com.pelsavia.app.di.modules;

import android.location.LocationManager;

import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationProviderFactory implements Factory<ILocationProvider> {
  private final LocationModule module;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationModule_ProvideLocationProviderFactory(LocationModule module,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ILocationProvider get() {
    // Resolving the manager here may in turn call the LocationManager factory and its Context
    // provider.
    return provideLocationProvider(this.module, this.locationManagerProvider.get());
  }

  public static LocationModule_ProvideLocationProviderFactory create(LocationModule module,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationModule_ProvideLocationProviderFactory(module, locationManagerProvider);
  }

  public static ILocationProvider provideLocationProvider(LocationModule instance,
      LocationManager locationManager) {
    // A null ILocationProvider from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(locationManager));
  }
}
