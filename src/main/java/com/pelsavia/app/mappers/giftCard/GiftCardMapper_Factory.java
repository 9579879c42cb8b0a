/*
 * Produces GiftCardMapper objects without dependencies. Every create() returns the one shared
 * factory held below, and each get() builds a new mapper.
 */
package com.pelsavia.app.mappers.giftCard;

import dagger.internal.Factory;

public final class GiftCardMapper_Factory implements Factory<GiftCardMapper> {
  @Override
  public GiftCardMapper get() {
    return newInstance();
  }

  public static GiftCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardMapper newInstance() {
    return new GiftCardMapper();
  }

  private static final class InstanceHolder {
    private static final GiftCardMapper_Factory INSTANCE = new GiftCardMapper_Factory();
  }
}
