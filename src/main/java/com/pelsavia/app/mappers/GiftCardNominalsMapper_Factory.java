/*
 * Creates GiftCardNominalsMapper instances, which need no dependencies. create returns one shared
 * factory, while get builds a new mapper on every call.
 */
package com.pelsavia.app.mappers;

import dagger.internal.Factory;

public final class GiftCardNominalsMapper_Factory implements Factory<GiftCardNominalsMapper> {
  @Override
  public GiftCardNominalsMapper get() {
    return newInstance();
  }

  public static GiftCardNominalsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardNominalsMapper newInstance() {
    return new GiftCardNominalsMapper();
  }

  /**
   * The holder delays building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GiftCardNominalsMapper_Factory INSTANCE = new GiftCardNominalsMapper_Factory();
  }
}
