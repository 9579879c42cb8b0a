/*
 * Provides OrderReturnPdfResultMapper objects, which have no dependencies.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class OrderReturnPdfResultMapper_Factory implements Factory<OrderReturnPdfResultMapper> {
  @Override
  public OrderReturnPdfResultMapper get() {
    return newInstance();
  }

  public static OrderReturnPdfResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReturnPdfResultMapper newInstance() {
    return new OrderReturnPdfResultMapper();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the shared
   * factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final OrderReturnPdfResultMapper_Factory INSTANCE = new OrderReturnPdfResultMapper_Factory();
  }
}
