/*
 * Produces OrderReturnLightResultMapper objects from an OrderReturnLightMapper supplied by a
 * provider. Create wraps the provider in a new factory, and get resolves it at every call.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReturnLightResultMapper_Factory implements Factory<OrderReturnLightResultMapper> {
  private final Provider<OrderReturnLightMapper> returnLightMapperProvider;

  public OrderReturnLightResultMapper_Factory(
      Provider<OrderReturnLightMapper> returnLightMapperProvider) {
    this.returnLightMapperProvider = returnLightMapperProvider;
  }

  @Override
  public OrderReturnLightResultMapper get() {
    // Each call yields a distinct mapper; whether the wrapped OrderReturnLightMapper is shared
    // depends on the provider's binding.
    return newInstance(returnLightMapperProvider.get());
  }

  public static OrderReturnLightResultMapper_Factory create(
      Provider<OrderReturnLightMapper> returnLightMapperProvider) {
    return new OrderReturnLightResultMapper_Factory(returnLightMapperProvider);
  }

  public static OrderReturnLightResultMapper newInstance(
      OrderReturnLightMapper returnLightMapper) {
    return new OrderReturnLightResultMapper(returnLightMapper);
  }
}
