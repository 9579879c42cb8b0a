/*
 * Adapts BarcodeViewModel_Factory to the no-argument BarcodeViewModel.AssistedFactory interface,
 * so a caller asking for a BarcodeViewModel gets one built by the factory's get, with its use case
 * and ResourceProvider filled in.
 */
package com.pelsavia.app.viewmodel.barcode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BarcodeViewModel_AssistedFactory_Impl implements BarcodeViewModel.AssistedFactory {
  private final BarcodeViewModel_Factory delegateFactory;

  BarcodeViewModel_AssistedFactory_Impl(BarcodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BarcodeViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<BarcodeViewModel.AssistedFactory> create(
      BarcodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BarcodeViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
