/*
 * Supplies the base view model's resource provider to an existing ChangeAddressUserViewModel; the
 * args, use cases and interactor go through the constructor and are not handled here. The stored
 * provider is queried once per injectMembers call.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressUserViewModel_MembersInjector implements MembersInjector<ChangeAddressUserViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChangeAddressUserViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ChangeAddressUserViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChangeAddressUserViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ChangeAddressUserViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
