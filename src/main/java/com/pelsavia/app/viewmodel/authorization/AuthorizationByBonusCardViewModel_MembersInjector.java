/*
 * Injects the ResourceProvider held by the base view model into an
 * AuthorizationByBonusCardViewModel by delegating to BaseViewModel_MembersInjector.
 * AuthorizationByBonusCardViewModel_Factory.get performs the same step after construction.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByBonusCardViewModel_MembersInjector implements MembersInjector<AuthorizationByBonusCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByBonusCardViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationByBonusCardViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByBonusCardViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationByBonusCardViewModel instance) {
    // Takes a value from the Provider on each call instead of caching one.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
