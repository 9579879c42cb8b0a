/*
 * Builds a new BonusCardMapper on each get. The factory itself is a single instance that create
 * returns from a lazily initialized holder.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

public final class BonusCardMapper_Factory implements Factory<BonusCardMapper> {
  @Override
  public BonusCardMapper get() {
    return newInstance();
  }

  public static BonusCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardMapper newInstance() {
    return new BonusCardMapper();
  }

  private static final class InstanceHolder {
    private static final BonusCardMapper_Factory INSTANCE = new BonusCardMapper_Factory();
  }
}
