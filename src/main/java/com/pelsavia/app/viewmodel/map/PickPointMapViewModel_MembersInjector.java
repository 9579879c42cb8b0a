/*
 * Supplies the one member a PickPointMapViewModel receives after construction. injectMembers takes
 * a fresh ResourceProvider from the stored provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector. This is the same step PickPointMapViewModel_Factory.get performs
 * after newInstance.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickPointMapViewModel_MembersInjector implements MembersInjector<PickPointMapViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PickPointMapViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PickPointMapViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PickPointMapViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PickPointMapViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
