/*
 * Performs member injection for a PopularCitiesViewModel built elsewhere, setting only the
 * resource provider field declared on the base view model. The provider is resolved on every
 * injectMembers call, so injecting two instances fetches the dependency twice.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularCitiesViewModel_MembersInjector implements MembersInjector<PopularCitiesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PopularCitiesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PopularCitiesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PopularCitiesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PopularCitiesViewModel instance) {
    // Writes into an existing instance, so it has to run after the constructor has returned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
