/*
 * Supplies ColorMapper to Dagger; the factory needs no inputs, so one shared factory instance
 * serves every caller.
 */
package com.pelsavia.app.mappers.other;

import dagger.internal.Factory;

public final class ColorMapper_Factory implements Factory<ColorMapper> {
  @Override
  public ColorMapper get() {
    // Does no caching: each call constructs a separate ColorMapper.
    return newInstance();
  }

  public static ColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorMapper newInstance() {
    return new ColorMapper();
  }

  private static final class InstanceHolder {
    private static final ColorMapper_Factory INSTANCE = new ColorMapper_Factory();
  }
}
