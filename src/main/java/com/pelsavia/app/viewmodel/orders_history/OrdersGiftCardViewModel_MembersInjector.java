/*
 * Sets the ResourceProvider on an OrdersGiftCardViewModel that already exists. It delegates to the
 * base view model's injector, so the field being set belongs to the base class.
 */
package com.pelsavia.app.viewmodel.orders_history;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersGiftCardViewModel_MembersInjector implements MembersInjector<OrdersGiftCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public OrdersGiftCardViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<OrdersGiftCardViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new OrdersGiftCardViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(OrdersGiftCardViewModel instance) {
    // A fresh value is read from the provider on each injectMembers call rather than cached.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
