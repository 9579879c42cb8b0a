/*
 * Sets the resource provider on an already built PaymentReturnDataViewModel by delegating to
 * BaseViewModel_MembersInjector. That is the only member this injector handles.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReturnDataViewModel_MembersInjector implements MembersInjector<PaymentReturnDataViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PaymentReturnDataViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PaymentReturnDataViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentReturnDataViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PaymentReturnDataViewModel instance) {
    // A fresh value is fetched from the Provider on each injection, so repeated calls may hand
    // over different objects if the binding is unscoped.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
