/*
 * Hands out new PayTypesMapper objects with no dependencies; create() returns one shared factory,
 * which the nested holder class builds lazily.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class PayTypesMapper_Factory implements Factory<PayTypesMapper> {
  @Override
  public PayTypesMapper get() {
    return newInstance();
  }

  public static PayTypesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayTypesMapper newInstance() {
    return new PayTypesMapper();
  }

  private static final class InstanceHolder {
    private static final PayTypesMapper_Factory INSTANCE = new PayTypesMapper_Factory();
  }
}
