/*
 * Injects the base view model's ResourceProvider into an AuthorizationByPasswordViewModel via
 * BaseViewModel_MembersInjector. AuthorizationByPasswordViewModel_Factory.get applies the same
 * step right after calling the constructor.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByPasswordViewModel_MembersInjector implements MembersInjector<AuthorizationByPasswordViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByPasswordViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationByPasswordViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByPasswordViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationByPasswordViewModel instance) {
    // Fetches from the Provider on every injection rather than holding a resolved value.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
