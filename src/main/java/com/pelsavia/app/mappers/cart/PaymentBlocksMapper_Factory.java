/*
 * Supplies fresh PaymentBlocksMapper objects. The mapper takes no arguments, so every caller of
 * create shares one factory.
 */
package com.pelsavia.app.mappers.cart;

import dagger.internal.Factory;

public final class PaymentBlocksMapper_Factory implements Factory<PaymentBlocksMapper> {
  @Override
  public PaymentBlocksMapper get() {
    return newInstance();
  }

  public static PaymentBlocksMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentBlocksMapper newInstance() {
    return new PaymentBlocksMapper();
  }

  /**
   * The factory is built lazily by class initialization on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PaymentBlocksMapper_Factory INSTANCE = new PaymentBlocksMapper_Factory();
  }
}
