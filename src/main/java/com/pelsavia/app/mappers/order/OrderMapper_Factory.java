/*
 * Assembles OrderMapper objects from six mappers, for price, light product, authorization, cart
 * order info, light order and customer, each supplied through a Dagger provider. The factory holds
 * the providers. Get resolves all six and passes them to newInstance, which calls the OrderMapper
 * constructor. Two of the inputs, OrderLightMapper and CustomerMapper, come from this same package
 * and have their own factories here.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper;
import com.pelsavia.app.mappers.catalog.PriceMapper;
import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  private final Provider<OrderLightMapper> orderLightMapperProvider;

  private final Provider<CustomerMapper> customerMapperProvider;

  /**
   * Nothing is resolved here; the providers are kept so each get can ask them for values later.
   */
  public OrderMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider,
      Provider<OrderLightMapper> orderLightMapperProvider,
      Provider<CustomerMapper> customerMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
    this.orderLightMapperProvider = orderLightMapperProvider;
    this.customerMapperProvider = customerMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // Providers are queried left to right in constructor parameter order, and a new OrderMapper is
    // built on every call even when the providers return shared mappers.
    return newInstance(priceMapperProvider.get(), productLightMapperProvider.get(), authorizationMapperProvider.get(), infoCartOrderMapperProvider.get(), orderLightMapperProvider.get(), customerMapperProvider.get());
  }

  public static OrderMapper_Factory create(Provider<PriceMapper> priceMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider,
      Provider<OrderLightMapper> orderLightMapperProvider,
      Provider<CustomerMapper> customerMapperProvider) {
    return new OrderMapper_Factory(priceMapperProvider, productLightMapperProvider, authorizationMapperProvider, infoCartOrderMapperProvider, orderLightMapperProvider, customerMapperProvider);
  }

  /**
   * Lets callers that already hold all six mappers build an OrderMapper directly, without
   * providers or a factory.
   */
  public static OrderMapper newInstance(PriceMapper priceMapper,
      ProductLightMapper productLightMapper, AuthorizationMapper authorizationMapper,
      InfoCartOrderMapper infoCartOrderMapper, OrderLightMapper orderLightMapper,
      CustomerMapper customerMapper) {
    return new OrderMapper(priceMapper, productLightMapper, authorizationMapper, infoCartOrderMapper, orderLightMapper, customerMapper);
  }
}
