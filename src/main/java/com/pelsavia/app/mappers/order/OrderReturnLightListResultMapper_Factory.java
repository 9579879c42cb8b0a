/*
 * Creates OrderReturnLightListResultMapper objects around an OrderReturnLightMapper obtained from
 * a Dagger provider. The provider is resolved on each get call before the result goes to
 * newInstance.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReturnLightListResultMapper_Factory implements Factory<OrderReturnLightListResultMapper> {
  /**
   * Holds the provider passed to the constructor as orderReturnLightMapperProvider; the field name
   * differs from the parameter, but both refer to the same provider.
   */
  private final Provider<OrderReturnLightMapper> orderReturnMapperProvider;

  public OrderReturnLightListResultMapper_Factory(
      Provider<OrderReturnLightMapper> orderReturnLightMapperProvider) {
    this.orderReturnMapperProvider = orderReturnLightMapperProvider;
  }

  @Override
  public OrderReturnLightListResultMapper get() {
    return newInstance(orderReturnMapperProvider.get());
  }

  public static OrderReturnLightListResultMapper_Factory create(
      Provider<OrderReturnLightMapper> orderReturnLightMapperProvider) {
    return new OrderReturnLightListResultMapper_Factory(orderReturnLightMapperProvider);
  }

  public static OrderReturnLightListResultMapper newInstance(
      OrderReturnLightMapper orderReturnLightMapper) {
    return new OrderReturnLightListResultMapper(orderReturnLightMapper);
  }
}
