/*
 * Implements Dagger's MembersInjector for PrivacyPolicyViewModel, used for an instance created
 * outside the factory. injectMembers fetches a ResourceProvider from the stored Provider at call
 * time and passes it to the base view model's injector, its only field.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_MembersInjector implements MembersInjector<PrivacyPolicyViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PrivacyPolicyViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PrivacyPolicyViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PrivacyPolicyViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
