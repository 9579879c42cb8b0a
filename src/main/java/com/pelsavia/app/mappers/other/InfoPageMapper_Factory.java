/*
 * Lets Dagger obtain InfoPageMapper objects through a stateless factory that takes no
 * dependencies.
 */
package com.pelsavia.app.mappers.other;

import dagger.internal.Factory;

public final class InfoPageMapper_Factory implements Factory<InfoPageMapper> {
  @Override
  public InfoPageMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call instead of allocating one per binding.
   */
  public static InfoPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoPageMapper newInstance() {
    return new InfoPageMapper();
  }

  private static final class InstanceHolder {
    private static final InfoPageMapper_Factory INSTANCE = new InfoPageMapper_Factory();
  }
}
