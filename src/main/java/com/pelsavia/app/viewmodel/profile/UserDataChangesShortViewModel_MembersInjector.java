/*
 * Supplies the ResourceProvider member to an already built UserDataChangesShortViewModel.
 * newInstance in the matching factory leaves this member step out.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesShortViewModel_MembersInjector implements MembersInjector<UserDataChangesShortViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public UserDataChangesShortViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<UserDataChangesShortViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new UserDataChangesShortViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(UserDataChangesShortViewModel instance) {
    // Reads the provider anew on each call and delegates to the base-class injection method that
    // every factory and injector in this package calls.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
