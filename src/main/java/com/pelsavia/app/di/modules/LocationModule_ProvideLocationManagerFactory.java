/*
 * Obtains the Android LocationManager by passing a Context from its provider to
 * LocationModule.provideLocationManager. A LocationManager is the input the location provider
 * factory wraps into an ILocationProvider.
 */
package com.pelsavia.app.di.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The context is fetched anew on each call; this factory holds no manager between calls.
    return provideLocationManager(this.module, this.contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(LocationModule instance, Context context) {
    // A null manager from the module throws NullPointerException, which can happen if the module's
    // lookup returns nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
