/*
 * Builds EmptyCartMapper objects from two injected dependencies, a ProductLightMapper and a Gson
 * instance, both resolved from their providers only when get is called. The static newInstance
 * lets callers that already hold both objects build the mapper without going through providers.
 */
package com.pelsavia.app.mappers.cart;

import com.google.gson.Gson;
import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyCartMapper_Factory implements Factory<EmptyCartMapper> {
  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<Gson> gsonProvider;

  public EmptyCartMapper_Factory(Provider<ProductLightMapper> productLightMapperProvider,
      Provider<Gson> gsonProvider) {
    this.productLightMapperProvider = productLightMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmptyCartMapper get() {
    // Providers are queried in constructor-argument order, the product mapper first and then Gson.
    return newInstance(productLightMapperProvider.get(), gsonProvider.get());
  }

  public static EmptyCartMapper_Factory create(
      Provider<ProductLightMapper> productLightMapperProvider, Provider<Gson> gsonProvider) {
    return new EmptyCartMapper_Factory(productLightMapperProvider, gsonProvider);
  }

  public static EmptyCartMapper newInstance(ProductLightMapper productLightMapper, Gson gson) {
    return new EmptyCartMapper(productLightMapper, gson);
  }
}
