/*
 * Implements Dagger's MembersInjector for DeliveryCouriersViewModel, for an instance that already
 * exists and needs its injected fields filled. Its one job is to pass a ResourceProvider, taken
 * from the stored Provider on every call, to the base view model's injector.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryCouriersViewModel_MembersInjector implements MembersInjector<DeliveryCouriersViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryCouriersViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<DeliveryCouriersViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryCouriersViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(DeliveryCouriersViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
