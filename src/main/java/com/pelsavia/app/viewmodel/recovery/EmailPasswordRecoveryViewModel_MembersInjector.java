/*
 * Sets the ResourceProvider on an existing EmailPasswordRecoveryViewModel by handing off to
 * BaseViewModel_MembersInjector, the same step the factory's get performs after construction.
 */
package com.pelsavia.app.viewmodel.recovery;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordRecoveryViewModel_MembersInjector implements MembersInjector<EmailPasswordRecoveryViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmailPasswordRecoveryViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<EmailPasswordRecoveryViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmailPasswordRecoveryViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(EmailPasswordRecoveryViewModel instance) {
    // A fresh value is fetched from the provider on every call, so injecting the same instance
    // twice may replace its resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
