/*
 * Implements Dagger's MembersInjector for DeliveryInfoViewModel, filling the fields of an instance
 * built elsewhere. Each injectMembers call asks the stored Provider for a ResourceProvider and
 * hands it to the base view model's injector, the same step the factory performs after
 * construction.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryInfoViewModel_MembersInjector implements MembersInjector<DeliveryInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryInfoViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<DeliveryInfoViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryInfoViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(DeliveryInfoViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
