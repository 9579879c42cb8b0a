/*
 * Injects the ResourceProvider member into an existing UserDataChangesViewModel through Dagger's
 * MembersInjector interface. UserDataChangesViewModel_Factory.get performs the same member step
 * after construction.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesViewModel_MembersInjector implements MembersInjector<UserDataChangesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public UserDataChangesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<UserDataChangesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new UserDataChangesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(UserDataChangesViewModel instance) {
    // Requests a new value from the provider on each call and hands it to the shared base-class
    // setter.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
