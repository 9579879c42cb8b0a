/*
 * Supplies a Dagger MembersInjector for PayOrderViewModel that passes one ResourceProvider to the
 * base view model's injector method; unlike the factory it needs no PayOrderFragmentArgs or use
 * cases, because it works on an instance already built.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderViewModel_MembersInjector implements MembersInjector<PayOrderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PayOrderViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PayOrderViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PayOrderViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PayOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
