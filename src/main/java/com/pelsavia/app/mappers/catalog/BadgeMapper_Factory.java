/*
 * Produces a new BadgeMapper for each get call, through a single shared factory because no
 * dependencies are needed.
 */
package com.pelsavia.app.mappers.catalog;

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
   * INSTANCE is created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
