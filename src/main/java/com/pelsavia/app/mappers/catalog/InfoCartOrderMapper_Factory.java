/*
 * Supplies InfoCartOrderMapper objects. It stores three providers, for SizeProductMapper,
 * DeliveryInfoMapper and CityItemMapper, and resolves all three on every get() call before handing
 * them to the constructor through newInstance. create() is the static entry that wires the
 * providers into the factory, and newInstance() lets a caller build a mapper directly from
 * dependencies it already holds.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.cities.CityItemMapper;
import com.pelsavia.app.mappers.order.DeliveryInfoMapper;
import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoCartOrderMapper_Factory implements Factory<InfoCartOrderMapper> {
  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  private final Provider<DeliveryInfoMapper> deliveryInfoMapperProvider;

  private final Provider<CityItemMapper> cityItemMapperProvider;

  public InfoCartOrderMapper_Factory(Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<DeliveryInfoMapper> deliveryInfoMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.deliveryInfoMapperProvider = deliveryInfoMapperProvider;
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public InfoCartOrderMapper get() {
    // The providers are resolved left to right on each call, so every get() yields a new mapper. A
    // null provider passed to the constructor is not rejected there; it fails only here, with a
    // NullPointerException.
    return newInstance(sizeProductMapperProvider.get(), deliveryInfoMapperProvider.get(), cityItemMapperProvider.get());
  }

  public static InfoCartOrderMapper_Factory create(
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<DeliveryInfoMapper> deliveryInfoMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    return new InfoCartOrderMapper_Factory(sizeProductMapperProvider, deliveryInfoMapperProvider, cityItemMapperProvider);
  }

  public static InfoCartOrderMapper newInstance(SizeProductMapper sizeProductMapper,
      DeliveryInfoMapper deliveryInfoMapper, CityItemMapper cityItemMapper) {
    return new InfoCartOrderMapper(sizeProductMapper, deliveryInfoMapper, cityItemMapper);
  }
}
