/*
 * Dagger factory for BadgeMapper, which takes no dependencies, so a single shared factory object
 * is reused.
 */
package com.pelsavia.app.mappers.products;

import dagger.internal.Factory;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  /**
   * The nested class leaves INSTANCE uncreated until create is first called.
   */
  private static final class InstanceHolder {
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
