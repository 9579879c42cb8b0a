/*
 * Sets the ResourceProvider on a BarcodeViewModel that is already constructed. It injects nothing
 * else, because the view model's other dependency arrives through its constructor.
 */
package com.pelsavia.app.viewmodel.barcode;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeViewModel_MembersInjector implements MembersInjector<BarcodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public BarcodeViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BarcodeViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new BarcodeViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BarcodeViewModel instance) {
    // Each call asks the provider once and passes the result to the shared base-class injector.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
