/*
 * Fills the one injectable member of an AddressMapViewModel, the base-class ResourceProvider, on
 * an instance that already exists. It resolves the provider anew on each injectMembers call.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressMapViewModel_MembersInjector implements MembersInjector<AddressMapViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AddressMapViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AddressMapViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AddressMapViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AddressMapViewModel instance) {
    // Takes a fresh value from the provider on each call and hands it to the shared base-class
    // injector.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
