/*
 * Provides CardPaymentMapper instances that take no constructor arguments. Create returns a single
 * factory kept in a lazily initialized holder, and every get call constructs a separate mapper.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class CardPaymentMapper_Factory implements Factory<CardPaymentMapper> {
  @Override
  public CardPaymentMapper get() {
    return newInstance();
  }

  public static CardPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPaymentMapper newInstance() {
    return new CardPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final CardPaymentMapper_Factory INSTANCE = new CardPaymentMapper_Factory();
  }
}
