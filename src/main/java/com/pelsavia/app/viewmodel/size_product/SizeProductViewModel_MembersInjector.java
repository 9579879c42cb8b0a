/*
 * Injects the resource provider field, declared on the base view model class, into an already
 * built SizeProductViewModel. This is the same step SizeProductViewModel_Factory.get performs
 * after construction.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeProductViewModel_MembersInjector implements MembersInjector<SizeProductViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SizeProductViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SizeProductViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SizeProductViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SizeProductViewModel instance) {
    // The provider is queried on each injection, so every instance gets whatever that provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
