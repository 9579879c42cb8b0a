/*
 * Injects the ResourceProvider into a LookProductsViewModel that is already constructed. The
 * stored Provider is queried on every injectMembers call, and its value goes to
 * BaseViewModel_MembersInjector together with the instance. This matches the step
 * LookProductsViewModel_Factory.get() takes after construction.
 */
package com.pelsavia.app.viewmodel.looks;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookProductsViewModel_MembersInjector implements MembersInjector<LookProductsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public LookProductsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LookProductsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new LookProductsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(LookProductsViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
