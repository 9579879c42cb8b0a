/*
 * Supplies OrderReturnHelper objects from a no-argument constructor through one shared factory.
 */
package com.pelsavia.app.utils.order_return;

import dagger.internal.Factory;

public final class OrderReturnHelper_Factory implements Factory<OrderReturnHelper> {
  @Override
  public OrderReturnHelper get() {
    return newInstance();
  }

  public static OrderReturnHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new helper, while the shared factory holds no state.
   */
  public static OrderReturnHelper newInstance() {
    return new OrderReturnHelper();
  }

  private static final class InstanceHolder {
    private static final OrderReturnHelper_Factory INSTANCE = new OrderReturnHelper_Factory();
  }
}
