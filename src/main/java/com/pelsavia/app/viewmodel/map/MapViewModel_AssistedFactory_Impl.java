/*
 * Adapts MapViewModel_Factory to the MapViewModel.AssistedFactory interface. Each create() builds
 * a new MapViewModel from caller-supplied MapFragmentArgs plus the delegate's providers.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.view.map.MapFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MapViewModel_AssistedFactory_Impl implements MapViewModel.AssistedFactory {
  private final MapViewModel_Factory delegateFactory;

  MapViewModel_AssistedFactory_Impl(MapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapViewModel create(MapFragmentArgs mapArgs) {
    return delegateFactory.get(mapArgs);
  }

  public static Provider<MapViewModel.AssistedFactory> create(
      MapViewModel_Factory delegateFactory) {
    // Returns an InstanceFactory that always hands out this single adapter.
    return InstanceFactory.create(new MapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
