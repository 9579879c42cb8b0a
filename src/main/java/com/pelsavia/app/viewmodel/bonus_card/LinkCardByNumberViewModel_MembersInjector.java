/*
 * Sets the resource provider on a LinkCardByNumberViewModel that already exists, for objects built
 * outside the factory's get. injectMembers pulls one value from the stored provider and hands it
 * to BaseViewModel_MembersInjector.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkCardByNumberViewModel_MembersInjector implements MembersInjector<LinkCardByNumberViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public LinkCardByNumberViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LinkCardByNumberViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new LinkCardByNumberViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(LinkCardByNumberViewModel instance) {
    // Draws a fresh value on every call, so injecting the same instance twice may assign a
    // different object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
