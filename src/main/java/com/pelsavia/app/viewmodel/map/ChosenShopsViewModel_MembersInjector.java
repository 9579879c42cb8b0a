/*
 * Fills the one injectable member of a ChosenShopsViewModel, the base-class ResourceProvider, on
 * an instance that already exists.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChosenShopsViewModel_MembersInjector implements MembersInjector<ChosenShopsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChosenShopsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ChosenShopsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChosenShopsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ChosenShopsViewModel instance) {
    // Resolves the provider again on each call and passes the value to the shared base-class
    // injector, which assigns it to the given instance.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
