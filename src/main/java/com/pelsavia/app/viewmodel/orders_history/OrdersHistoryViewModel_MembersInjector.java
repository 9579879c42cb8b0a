/*
 * Applies member injection to an OrdersHistoryViewModel that is already constructed, setting its
 * ResourceProvider through the base class injector. This is the same step the factory's get method
 * performs last.
 */
package com.pelsavia.app.viewmodel.orders_history;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersHistoryViewModel_MembersInjector implements MembersInjector<OrdersHistoryViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public OrdersHistoryViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<OrdersHistoryViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new OrdersHistoryViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryViewModel instance) {
    // The provider is queried on every call, so each view model gets whatever value the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
