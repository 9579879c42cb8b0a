/*
 * Supplies a Dagger MembersInjector for InfoConfirmationOrderViewModel whose only work is passing
 * a ResourceProvider to the base view model's injector method; it performs the same step the
 * factory's get does after construction and can be applied to an instance already built.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoConfirmationOrderViewModel_MembersInjector implements MembersInjector<InfoConfirmationOrderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public InfoConfirmationOrderViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<InfoConfirmationOrderViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new InfoConfirmationOrderViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(InfoConfirmationOrderViewModel instance) {
    // Reads the provider on every call rather than once at construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
