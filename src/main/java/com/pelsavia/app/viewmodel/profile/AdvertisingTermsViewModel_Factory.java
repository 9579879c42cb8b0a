/*
 * Creates AdvertisingTermsViewModel, whose constructor takes no arguments. The resource provider,
 * injected into the base view model after construction, is therefore the one dependency this
 * factory supplies.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AdvertisingTermsViewModel_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  public AdvertisingTermsViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public AdvertisingTermsViewModel get() {
    AdvertisingTermsViewModel instance = newInstance();
    // Without this step the base member would stay unset, since newInstance passes nothing.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AdvertisingTermsViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdvertisingTermsViewModel_Factory(resourceProvider);
  }

  public static AdvertisingTermsViewModel newInstance() {
    return new AdvertisingTermsViewModel();
  }
}
