/*
 * Sets the ResourceProvider on a CheckoutOrderViewModel that already exists, through
 * BaseViewModel_MembersInjector. CheckoutOrderViewModel_Factory.get does the same step inline
 * after construction, so both paths leave the object in the same state and must be changed
 * together.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutOrderViewModel_MembersInjector implements MembersInjector<CheckoutOrderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public CheckoutOrderViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CheckoutOrderViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CheckoutOrderViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CheckoutOrderViewModel instance) {
    // The provider is asked for a value on every call, so injecting twice may assign a different
    // ResourceProvider object the second time.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
