/*
 * Injects two fields into a MapFragment, the MapViewModel.AssistedFactory and an
 * ILocationProvider, each taken from its own stored Provider. injectMembers resolves them in that
 * order and hands each to a static setter that writes the field directly.
 */
package com.pelsavia.app.view.map;

import com.pelsavia.app.viewmodel.map.MapViewModel;
import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider;

  /**
   * This field is a Provider of ILocationProvider, not the location provider itself; its get()
   * yields the object assigned to the fragment.
   */
  private final Provider<ILocationProvider> locationProvider;

  public MapFragment_MembersInjector(
      Provider<MapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<ILocationProvider> locationProvider) {
    this.mapViewModelAssistedFactoryProvider = mapViewModelAssistedFactoryProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<ILocationProvider> locationProvider) {
    return new MapFragment_MembersInjector(mapViewModelAssistedFactoryProvider, locationProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectMapViewModelAssistedFactory(instance, mapViewModelAssistedFactoryProvider.get());
    // This runs only if the factory lookup above succeeded; a throw there leaves locationProvider
    // unset.
    injectLocationProvider(instance, locationProvider.get());
  }

  public static void injectMapViewModelAssistedFactory(MapFragment instance,
      MapViewModel.AssistedFactory mapViewModelAssistedFactory) {
    instance.mapViewModelAssistedFactory = mapViewModelAssistedFactory;
  }

  public static void injectLocationProvider(MapFragment instance,
      ILocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
