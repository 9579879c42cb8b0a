/*
 * Builds SizeMatchingUseCase objects for Dagger by keeping one provider per constructor dependency
 * and resolving both only when get() is called. The static create and newInstance methods cover
 * the other two routes: create wraps a pair of providers, and newInstance takes dependencies that
 * are already resolved.
 */
package com.pelsavia.app.domain.usecases.sizeMatching;

import com.pelsavia.app.mappers.sizeMahching.SizeMatchingMapper;
import com.pelsavia.app.repositories.sizeMatching.ISizeMatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeMatchingUseCase_Factory implements Factory<SizeMatchingUseCase> {
  private final Provider<ISizeMatchingRepository> sizeMatchingRepositoryProvider;

  private final Provider<SizeMatchingMapper> sizeMatchingMapperProvider;

  public SizeMatchingUseCase_Factory(
      Provider<ISizeMatchingRepository> sizeMatchingRepositoryProvider,
      Provider<SizeMatchingMapper> sizeMatchingMapperProvider) {
    this.sizeMatchingRepositoryProvider = sizeMatchingRepositoryProvider;
    this.sizeMatchingMapperProvider = sizeMatchingMapperProvider;
  }

  @Override
  public SizeMatchingUseCase get() {
    // Each call asks both providers again, repository first and then mapper, and returns a new use
    // case. Nothing is cached here, so any sharing of the repository or mapper depends on how
    // those providers are scoped.
    return newInstance(sizeMatchingRepositoryProvider.get(), sizeMatchingMapperProvider.get());
  }

  public static SizeMatchingUseCase_Factory create(
      Provider<ISizeMatchingRepository> sizeMatchingRepositoryProvider,
      Provider<SizeMatchingMapper> sizeMatchingMapperProvider) {
    return new SizeMatchingUseCase_Factory(sizeMatchingRepositoryProvider, sizeMatchingMapperProvider);
  }

  public static SizeMatchingUseCase newInstance(ISizeMatchingRepository sizeMatchingRepository,
      SizeMatchingMapper sizeMatchingMapper) {
    return new SizeMatchingUseCase(sizeMatchingRepository, sizeMatchingMapper);
  }
}
