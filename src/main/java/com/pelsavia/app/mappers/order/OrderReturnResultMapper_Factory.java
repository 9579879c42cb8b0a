/*
 * Builds OrderReturnResultMapper objects from four mappers, for product size, customer, city item
 * and light product, each obtained through a Dagger provider. The factory keeps the providers and
 * resolves them only inside get, which passes the results to newInstance and the
 * OrderReturnResultMapper constructor. The CustomerMapper it consumes comes from this package and
 * is the same type that OrderMapper receives.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.cities.CityItemMapper;
import com.pelsavia.app.mappers.products.ProductLightMapper;
import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReturnResultMapper_Factory implements Factory<OrderReturnResultMapper> {
  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  private final Provider<CityItemMapper> cityItemMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  /**
   * Stores the four providers unchanged; no mapper is created until get is called.
   */
  public OrderReturnResultMapper_Factory(Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.customerMapperProvider = customerMapperProvider;
    this.cityItemMapperProvider = cityItemMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public OrderReturnResultMapper get() {
    // Providers are queried left to right in parameter order, and a new OrderReturnResultMapper is
    // built on each call.
    return newInstance(sizeProductMapperProvider.get(), customerMapperProvider.get(), cityItemMapperProvider.get(), productLightMapperProvider.get());
  }

  public static OrderReturnResultMapper_Factory create(
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<CustomerMapper> customerMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new OrderReturnResultMapper_Factory(sizeProductMapperProvider, customerMapperProvider, cityItemMapperProvider, productLightMapperProvider);
  }

  /**
   * Usable without providers when all four mappers are already at hand.
   */
  public static OrderReturnResultMapper newInstance(SizeProductMapper sizeProductMapper,
      CustomerMapper customerMapper, CityItemMapper cityItemMapper,
      ProductLightMapper productLightMapper) {
    return new OrderReturnResultMapper(sizeProductMapper, customerMapper, cityItemMapper, productLightMapper);
  }
}
