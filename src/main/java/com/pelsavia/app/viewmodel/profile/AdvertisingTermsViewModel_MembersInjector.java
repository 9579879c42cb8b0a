/*
 * Sets the resource provider inherited from the base view model on an existing
 * AdvertisingTermsViewModel. That class is built with an empty constructor, so this member is the
 * one dependency its factory supplies.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingTermsViewModel_MembersInjector implements MembersInjector<AdvertisingTermsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AdvertisingTermsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AdvertisingTermsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdvertisingTermsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AdvertisingTermsViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
