/*
 * Sets the resource provider on an already constructed SizeMatchingViewModel, the one dependency
 * not passed through its constructor.
 */
package com.pelsavia.app.viewmodel.sizeMatching;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeMatchingViewModel_MembersInjector implements MembersInjector<SizeMatchingViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SizeMatchingViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SizeMatchingViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SizeMatchingViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SizeMatchingViewModel instance) {
    // Each call fetches a new value from the provider, matching what
    // SizeMatchingViewModel_Factory.get() does after construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
