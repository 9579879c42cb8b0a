/*
 * Sets the resource provider on an existing AuthorizationViewModel by delegating to the base view
 * model's members injector. This is the same step AuthorizationViewModel_Factory.get performs
 * after construction.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationViewModel_MembersInjector implements MembersInjector<AuthorizationViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationViewModel instance) {
    // The provider is queried again on each call, while argv and the use cases stay as the
    // constructor set them.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
