/*
 * Sets the ResourceProvider on a ReviewViewModel that is already built, using the base view
 * model's injector. This lets the member step be applied to an instance that did not come from
 * ReviewViewModel_Factory.get.
 */
package com.pelsavia.app.viewmodel.other;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReviewViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReviewViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReviewViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReviewViewModel instance) {
    // The provider's get is called on every injection, with no caching between calls.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
