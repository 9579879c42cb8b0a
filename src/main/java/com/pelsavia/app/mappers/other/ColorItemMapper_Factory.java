/*
 * Hands Dagger one shared factory that builds a new ColorItemMapper on every get or newInstance
 * call.
 */
package com.pelsavia.app.mappers.other;

import dagger.internal.Factory;

public final class ColorItemMapper_Factory implements Factory<ColorItemMapper> {
  @Override
  public ColorItemMapper get() {
    return newInstance();
  }

  public static ColorItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorItemMapper newInstance() {
    return new ColorItemMapper();
  }

  /**
   * Loaded on the first create call, so the JVM builds INSTANCE lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ColorItemMapper_Factory INSTANCE = new ColorItemMapper_Factory();
  }
}
