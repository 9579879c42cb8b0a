/*
 * Supplies a Dagger MembersInjector for OrderDetailedViewModel: it keeps a ResourceProvider
 * provider and, on each injectMembers, fetches one and passes it with the instance to the base
 * view model's injector method, the same step OrderDetailedViewModel_Factory.get performs after
 * construction.
 */
package com.pelsavia.app.viewmodel.order_detailed;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailedViewModel_MembersInjector implements MembersInjector<OrderDetailedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public OrderDetailedViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<OrderDetailedViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new OrderDetailedViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(OrderDetailedViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
