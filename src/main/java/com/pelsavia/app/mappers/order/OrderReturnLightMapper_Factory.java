/*
 * Supplies OrderReturnLightMapper objects, which take no arguments. Two other factories in this
 * package receive this mapper through providers, and each get here builds a new one.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class OrderReturnLightMapper_Factory implements Factory<OrderReturnLightMapper> {
  @Override
  public OrderReturnLightMapper get() {
    return newInstance();
  }

  public static OrderReturnLightMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReturnLightMapper newInstance() {
    return new OrderReturnLightMapper();
  }

  private static final class InstanceHolder {
    private static final OrderReturnLightMapper_Factory INSTANCE = new OrderReturnLightMapper_Factory();
  }
}
