/*
 * Creates PaymentTypePriceMapper objects that need no constructor arguments. One factory instance,
 * built lazily through the holder class, is shared by all create callers, and get never caches.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class PaymentTypePriceMapper_Factory implements Factory<PaymentTypePriceMapper> {
  @Override
  public PaymentTypePriceMapper get() {
    return newInstance();
  }

  public static PaymentTypePriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTypePriceMapper newInstance() {
    return new PaymentTypePriceMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentTypePriceMapper_Factory INSTANCE = new PaymentTypePriceMapper_Factory();
  }
}
