/*
 * Sets the ResourceProvider on a MapViewModel that already exists. Each injectMembers call takes a
 * fresh value from the stored provider and hands it to BaseViewModel_MembersInjector. This is the
 * same step MapViewModel_Factory.get performs right after construction.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapViewModel_MembersInjector implements MembersInjector<MapViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public MapViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<MapViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new MapViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(MapViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
