/*
 * Implements Dagger's MembersInjector for PaymentInfoViewModel. On each injectMembers call it
 * obtains a ResourceProvider from the stored Provider and passes it to the base view model's
 * injector, setting the one field this type receives by injection.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoViewModel_MembersInjector implements MembersInjector<PaymentInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PaymentInfoViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PaymentInfoViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentInfoViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PaymentInfoViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
