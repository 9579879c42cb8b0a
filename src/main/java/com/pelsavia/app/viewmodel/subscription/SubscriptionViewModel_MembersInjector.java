/*
 * Injects the resource provider into a SubscriptionViewModel that has already been built, reusing
 * BaseViewModel_MembersInjector for the assignment instead of writing the field here.
 */
package com.pelsavia.app.viewmodel.subscription;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SubscriptionViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SubscriptionViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    // This queries the provider on every call, so injecting the same instance twice asks for a
    // ResourceProvider twice.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
