/*
 * Supplies new PurchaseMapper objects. They take no dependencies, so create hands out one shared
 * factory.
 */
package com.pelsavia.app.mappers.bonus_card;

import dagger.internal.Factory;

public final class PurchaseMapper_Factory implements Factory<PurchaseMapper> {
  @Override
  public PurchaseMapper get() {
    return newInstance();
  }

  public static PurchaseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseMapper newInstance() {
    return new PurchaseMapper();
  }

  /**
   * This nested holder creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PurchaseMapper_Factory INSTANCE = new PurchaseMapper_Factory();
  }
}
