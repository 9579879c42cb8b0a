/*
 * Provides SetCardPayMapper instances with no dependencies. The shared factory from create is
 * built once, on first use, and each get returns a new mapper.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class SetCardPayMapper_Factory implements Factory<SetCardPayMapper> {
  @Override
  public SetCardPayMapper get() {
    return newInstance();
  }

  public static SetCardPayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCardPayMapper newInstance() {
    return new SetCardPayMapper();
  }

  private static final class InstanceHolder {
    private static final SetCardPayMapper_Factory INSTANCE = new SetCardPayMapper_Factory();
  }
}
