/*
 * Fills in the resource provider that AddAddressUserViewModel inherits from its base view model,
 * on an instance built elsewhere. Fragment args and use cases are not its concern, since they go
 * through the constructor.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressUserViewModel_MembersInjector implements MembersInjector<AddAddressUserViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AddAddressUserViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AddAddressUserViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AddAddressUserViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AddAddressUserViewModel instance) {
    // The provider is queried on each call rather than cached here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
