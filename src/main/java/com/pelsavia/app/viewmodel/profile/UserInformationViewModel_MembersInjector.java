/*
 * Injects the ResourceProvider member into an existing UserInformationViewModel through Dagger's
 * MembersInjector interface. UserInformationViewModel_Factory.get performs the same member step
 * after construction.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationViewModel_MembersInjector implements MembersInjector<UserInformationViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public UserInformationViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<UserInformationViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new UserInformationViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(UserInformationViewModel instance) {
    // Requests a new value from the provider on each call and hands it to the shared base-class
    // setter.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
