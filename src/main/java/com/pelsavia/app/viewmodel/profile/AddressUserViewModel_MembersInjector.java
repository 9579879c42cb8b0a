/*
 * Injects the base view model's resource provider into an existing AddressUserViewModel,
 * separately from the constructor path that supplies the user interactor. It makes a fresh get()
 * on the stored provider for every instance it injects.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressUserViewModel_MembersInjector implements MembersInjector<AddressUserViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AddressUserViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AddressUserViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AddressUserViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AddressUserViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
