/*
 * Sets only the resource provider on an existing ChangePasswordViewModel through the base view
 * model's members injector, mirroring the step the factory's get() performs after construction.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChangePasswordViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // Each call triggers a fresh provider lookup; the password use case is a constructor argument
    // and is not touched here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
