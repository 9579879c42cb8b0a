/*
 * Sets the base view model's resource provider on a CartViewModel that already exists. It uses the
 * same BaseViewModel_MembersInjector helper that CartViewModel_Factory.get calls after
 * construction.
 */
package com.pelsavia.app.viewmodel.cart;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public CartViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CartViewModel_MembersInjector(resourceProvider);
  }

  /**
   * Reads the provider anew on each call, so injecting the same instance twice replaces the
   * earlier value with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(CartViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
