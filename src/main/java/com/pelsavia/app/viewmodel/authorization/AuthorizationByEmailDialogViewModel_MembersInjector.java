/*
 * Sets the base view model's ResourceProvider on an AuthorizationByEmailDialogViewModel through
 * BaseViewModel_MembersInjector. This is the same injection step that
 * AuthorizationByEmailDialogViewModel_Factory.get runs after construction.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByEmailDialogViewModel_MembersInjector implements MembersInjector<AuthorizationByEmailDialogViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByEmailDialogViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationByEmailDialogViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByEmailDialogViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationByEmailDialogViewModel instance) {
    // A value is fetched from the Provider on each call, so injecting again may assign a different
    // instance, depending on that Provider's binding.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
