/*
 * Injects the ResourceProvider member into an existing UserEmailChangesViewModel through Dagger's
 * MembersInjector interface. UserEmailChangesViewModel_Factory.get performs the same member step
 * after construction.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEmailChangesViewModel_MembersInjector implements MembersInjector<UserEmailChangesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public UserEmailChangesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<UserEmailChangesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new UserEmailChangesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(UserEmailChangesViewModel instance) {
    // Requests a new value from the provider on each call and hands it to the shared base-class
    // setter.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
