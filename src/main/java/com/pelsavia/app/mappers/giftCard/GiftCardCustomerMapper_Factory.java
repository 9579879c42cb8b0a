/*
 * Makes GiftCardCustomerMapper objects, which have no inputs. create() always returns the same
 * factory, yet each get() constructs a new mapper.
 */
package com.pelsavia.app.mappers.giftCard;

import dagger.internal.Factory;

public final class GiftCardCustomerMapper_Factory implements Factory<GiftCardCustomerMapper> {
  @Override
  public GiftCardCustomerMapper get() {
    return newInstance();
  }

  public static GiftCardCustomerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardCustomerMapper newInstance() {
    return new GiftCardCustomerMapper();
  }

  /**
   * Initialized only when create() first reads it, and JVM class initialization keeps INSTANCE
   * single across threads.
   */
  private static final class InstanceHolder {
    private static final GiftCardCustomerMapper_Factory INSTANCE = new GiftCardCustomerMapper_Factory();
  }
}
