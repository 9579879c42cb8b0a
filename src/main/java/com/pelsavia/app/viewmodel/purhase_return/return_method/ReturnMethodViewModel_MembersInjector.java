/*
 * Injects the resource provider into an already constructed ReturnMethodViewModel by delegating to
 * BaseViewModel_MembersInjector. ReturnMethodViewModel_Factory.get() performs the same step after
 * construction.
 */
package com.pelsavia.app.viewmodel.purhase_return.return_method;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMethodViewModel_MembersInjector implements MembersInjector<ReturnMethodViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnMethodViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnMethodViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnMethodViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnMethodViewModel instance) {
    // Calls resourceProvider.get() for each injection, so no value is cached here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
