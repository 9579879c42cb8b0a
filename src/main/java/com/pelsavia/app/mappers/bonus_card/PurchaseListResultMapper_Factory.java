/*
 * Builds PurchaseListResultMapper objects for Dagger's object graph. Each time get is called, it
 * pulls one PurchaseMapper from the stored provider and hands it to the constructor through the
 * static newInstance method.
 */
package com.pelsavia.app.mappers.bonus_card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseListResultMapper_Factory implements Factory<PurchaseListResultMapper> {
  private final Provider<PurchaseMapper> purchaseMapperProvider;

  public PurchaseListResultMapper_Factory(Provider<PurchaseMapper> purchaseMapperProvider) {
    this.purchaseMapperProvider = purchaseMapperProvider;
  }

  @Override
  public PurchaseListResultMapper get() {
    // A new mapper is built on every call, so whether mappers share a PurchaseMapper depends on
    // what the provider returns.
    return newInstance(purchaseMapperProvider.get());
  }

  public static PurchaseListResultMapper_Factory create(
      Provider<PurchaseMapper> purchaseMapperProvider) {
    return new PurchaseListResultMapper_Factory(purchaseMapperProvider);
  }

  public static PurchaseListResultMapper newInstance(PurchaseMapper purchaseMapper) {
    return new PurchaseListResultMapper(purchaseMapper);
  }
}
