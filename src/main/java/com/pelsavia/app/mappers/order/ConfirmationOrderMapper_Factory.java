/*
 * Produces ConfirmationOrderMapper objects from four mappers, for price, related products, cart
 * order info and product sizes, each reached through a Dagger provider. The factory only keeps the
 * providers. Get asks each provider for a value and passes all four to newInstance, which runs the
 * constructor. Callers that already hold the mappers can use newInstance directly and skip the
 * providers.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper;
import com.pelsavia.app.mappers.catalog.PriceMapper;
import com.pelsavia.app.mappers.catalog.RelatedProductMapper;
import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationOrderMapper_Factory implements Factory<ConfirmationOrderMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<RelatedProductMapper> relatedProductMapperProvider;

  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  /**
   * Only stores the providers, so building the factory creates no mappers; dependencies are
   * resolved later, in get.
   */
  public ConfirmationOrderMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
  }

  @Override
  public ConfirmationOrderMapper get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order;
    // whether a value is shared or new depends on each provider's binding.
    return newInstance(priceMapperProvider.get(), relatedProductMapperProvider.get(), infoCartOrderMapperProvider.get(), sizeProductMapperProvider.get());
  }

  public static ConfirmationOrderMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider,
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    return new ConfirmationOrderMapper_Factory(priceMapperProvider, relatedProductMapperProvider, infoCartOrderMapperProvider, sizeProductMapperProvider);
  }

  public static ConfirmationOrderMapper newInstance(PriceMapper priceMapper,
      RelatedProductMapper relatedProductMapper, InfoCartOrderMapper infoCartOrderMapper,
      SizeProductMapper sizeProductMapper) {
    return new ConfirmationOrderMapper(priceMapper, relatedProductMapper, infoCartOrderMapper, sizeProductMapper);
  }
}
