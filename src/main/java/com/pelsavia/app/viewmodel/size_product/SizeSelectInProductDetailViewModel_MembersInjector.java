/*
 * Sets the base view model's resource provider field on an existing
 * SizeSelectInProductDetailViewModel. This mirrors the post-construction step in
 * SizeSelectInProductDetailViewModel_Factory.get and is the only member this class injects.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeSelectInProductDetailViewModel_MembersInjector implements MembersInjector<SizeSelectInProductDetailViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SizeSelectInProductDetailViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SizeSelectInProductDetailViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SizeSelectInProductDetailViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SizeSelectInProductDetailViewModel instance) {
    // The provider is asked again on every injection, so the instance receives whatever that
    // provider currently returns.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
