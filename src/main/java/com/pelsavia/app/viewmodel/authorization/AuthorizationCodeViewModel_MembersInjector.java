/*
 * Supplies the base view model's ResourceProvider to an AuthorizationCodeViewModel via
 * BaseViewModel_MembersInjector. AuthorizationCodeViewModel_Factory.get takes the same field step
 * after construction.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationCodeViewModel_MembersInjector implements MembersInjector<AuthorizationCodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationCodeViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationCodeViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationCodeViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationCodeViewModel instance) {
    // Resolves the Provider on each call; no value is cached between injections.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
