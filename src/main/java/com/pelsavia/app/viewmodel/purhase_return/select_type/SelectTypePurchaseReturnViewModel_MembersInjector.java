/*
 * Sets the resource provider on an already constructed SelectTypePurchaseReturnViewModel by
 * delegating to the base view model's injector. The factory's get() performs the same step
 * directly after construction.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_type;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTypePurchaseReturnViewModel_MembersInjector implements MembersInjector<SelectTypePurchaseReturnViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SelectTypePurchaseReturnViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SelectTypePurchaseReturnViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SelectTypePurchaseReturnViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SelectTypePurchaseReturnViewModel instance) {
    // Calls resourceProvider.get() on each injection, so each instance receives whatever that
    // provider returns at the time of the call.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
