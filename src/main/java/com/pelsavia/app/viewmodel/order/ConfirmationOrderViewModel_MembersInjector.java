/*
 * Sets the ResourceProvider on a ConfirmationOrderViewModel that is already constructed, using
 * BaseViewModel_MembersInjector. ConfirmationOrderViewModel_Factory.get repeats this step inline,
 * so the two must stay in step.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationOrderViewModel_MembersInjector implements MembersInjector<ConfirmationOrderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ConfirmationOrderViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ConfirmationOrderViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ConfirmationOrderViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ConfirmationOrderViewModel instance) {
    // The provider is queried anew on each call rather than once at construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
