/*
 * Hands out new BonusMapper objects. The factory has no state, so create always returns the same
 * instance.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class BonusMapper_Factory implements Factory<BonusMapper> {
  @Override
  public BonusMapper get() {
    return newInstance();
  }

  public static BonusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusMapper newInstance() {
    return new BonusMapper();
  }

  /**
   * This holder is initialized on first access through create.
   */
  private static final class InstanceHolder {
    private static final BonusMapper_Factory INSTANCE = new BonusMapper_Factory();
  }
}
