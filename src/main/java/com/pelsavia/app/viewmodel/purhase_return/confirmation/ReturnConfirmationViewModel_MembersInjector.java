/*
 * Sets the base view model's ResourceProvider on an already constructed
 * ReturnConfirmationViewModel. injectMembers calls the provider each time and hands the value to
 * BaseViewModel_MembersInjector. The helper, mapper and use case arrive only through the
 * constructor and are not handled here.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnConfirmationViewModel_MembersInjector implements MembersInjector<ReturnConfirmationViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnConfirmationViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnConfirmationViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnConfirmationViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnConfirmationViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
