/*
 * Supplies a Dagger MembersInjector for DeliveryOrderViewModel that fills in the single dependency
 * it receives after construction, a ResourceProvider, by handing it to the base view model's
 * injector method; this class does not construct the view model itself.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrderViewModel_MembersInjector implements MembersInjector<DeliveryOrderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryOrderViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<DeliveryOrderViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryOrderViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(DeliveryOrderViewModel instance) {
    // A ResourceProvider is fetched from the provider on each call rather than cached in this
    // object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
