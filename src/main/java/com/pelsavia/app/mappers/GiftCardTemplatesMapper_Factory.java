/*
 * Builds GiftCardTemplatesMapper instances without dependencies. create hands out a single lazily
 * created factory, and get or newInstance returns a fresh mapper each time.
 */
package com.pelsavia.app.mappers;

import dagger.internal.Factory;

public final class GiftCardTemplatesMapper_Factory implements Factory<GiftCardTemplatesMapper> {
  @Override
  public GiftCardTemplatesMapper get() {
    return newInstance();
  }

  public static GiftCardTemplatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardTemplatesMapper newInstance() {
    return new GiftCardTemplatesMapper();
  }

  /**
   * The JVM initializes this class once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final GiftCardTemplatesMapper_Factory INSTANCE = new GiftCardTemplatesMapper_Factory();
  }
}
