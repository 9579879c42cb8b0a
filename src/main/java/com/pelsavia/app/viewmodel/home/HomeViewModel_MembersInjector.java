/*
 * Supplies the ResourceProvider to a HomeViewModel that already exists. The constructor or create
 * stores one Provider, and each injectMembers call asks it for a fresh value and passes that, with
 * the instance, to BaseViewModel_MembersInjector. This is the same step
 * HomeViewModel_Factory.get() takes after construction.
 */
package com.pelsavia.app.viewmodel.home;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public HomeViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new HomeViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
