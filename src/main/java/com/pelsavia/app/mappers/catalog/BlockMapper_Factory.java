/*
 * Builds BlockMapper objects from an ImageMapper and a ProductLightMapper, each pulled from its
 * provider at the moment get runs. The providers are captured once in the constructor and reused.
 * Every get call therefore yields a distinct mapper, wired to whatever instances the providers
 * return.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockMapper_Factory implements Factory<BlockMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  public BlockMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public BlockMapper get() {
    return newInstance(imageMapperProvider.get(), productLightMapperProvider.get());
  }

  public static BlockMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new BlockMapper_Factory(imageMapperProvider, productLightMapperProvider);
  }

  public static BlockMapper newInstance(ImageMapper imageMapper,
      ProductLightMapper productLightMapper) {
    // The argument order must match the BlockMapper constructor: the image mapper first, then the
    // product mapper.
    return new BlockMapper(imageMapper, productLightMapper);
  }
}
