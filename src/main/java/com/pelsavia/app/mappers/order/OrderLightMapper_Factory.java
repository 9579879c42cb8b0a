/*
 * Builds OrderLightMapper objects around a ProductLightMapper supplied by a Dagger provider. The
 * factory stores the provider, resolves it only inside get, then passes the result to newInstance.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLightMapper_Factory implements Factory<OrderLightMapper> {
  private final Provider<ProductLightMapper> productLightMapperProvider;

  public OrderLightMapper_Factory(Provider<ProductLightMapper> productLightMapperProvider) {
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public OrderLightMapper get() {
    return newInstance(productLightMapperProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the dependency-free factories that share one instance.
   */
  public static OrderLightMapper_Factory create(
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new OrderLightMapper_Factory(productLightMapperProvider);
  }

  public static OrderLightMapper newInstance(ProductLightMapper productLightMapper) {
    return new OrderLightMapper(productLightMapper);
  }
}
