/*
 * Sets the ResourceProvider on an existing ReservationsViewModel through
 * BaseViewModel_MembersInjector, the same post-construction step that
 * ReservationsViewModel_Factory.get performs.
 */
package com.pelsavia.app.viewmodel.reservations;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationsViewModel_MembersInjector implements MembersInjector<ReservationsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReservationsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReservationsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReservationsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReservationsViewModel instance) {
    // A new value is requested from the provider each time, and the given instance is updated in
    // place.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
