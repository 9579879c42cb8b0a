/*
 * Implements Dagger's MembersInjector for ProfileUserViewModel. Although the view model takes six
 * constructor dependencies, only the ResourceProvider is field-injected here. It is fetched from
 * the stored Provider on every call and passed to the base view model's injector.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserViewModel_MembersInjector implements MembersInjector<ProfileUserViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProfileUserViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ProfileUserViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProfileUserViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ProfileUserViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
