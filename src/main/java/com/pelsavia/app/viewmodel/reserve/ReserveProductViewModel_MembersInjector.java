/*
 * Fills the base-class resource provider member on an existing ReserveProductViewModel; it holds
 * only a Provider and fetches a value each time injectMembers runs.
 */
package com.pelsavia.app.viewmodel.reserve;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveProductViewModel_MembersInjector implements MembersInjector<ReserveProductViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReserveProductViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReserveProductViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReserveProductViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReserveProductViewModel instance) {
    // Delegates to the base class's injector, the same call ReserveProductViewModel_Factory.get
    // makes after construction, so both paths set the member the same way.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
