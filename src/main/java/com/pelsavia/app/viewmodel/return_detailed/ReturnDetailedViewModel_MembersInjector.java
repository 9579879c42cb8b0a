/*
 * Sets the base-class resource provider on an existing ReturnDetailedViewModel, fetching a fresh
 * value from its Provider each time injectMembers is called.
 */
package com.pelsavia.app.viewmodel.return_detailed;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnDetailedViewModel_MembersInjector implements MembersInjector<ReturnDetailedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnDetailedViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnDetailedViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnDetailedViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnDetailedViewModel instance) {
    // This is the same step ReturnDetailedViewModel_Factory.get performs after construction, so
    // both paths leave the member set identically.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
