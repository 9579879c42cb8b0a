/*
 * Supplies InfoDeliveryOrderUseCase instances to the dependency graph from two providers, one for
 * IUserRepository and one for DeliveryInfoMapper. create wraps the providers without resolving
 * them. Each later get() resolves both and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.order.DeliveryInfoMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDeliveryOrderUseCase_Factory implements Factory<InfoDeliveryOrderUseCase> {
  /**
   * Held unresolved and called again on every get(), so whether the repository is shared between
   * use cases depends on the provider.
   */
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<DeliveryInfoMapper> deliveryInfoMapperProvider;

  public InfoDeliveryOrderUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<DeliveryInfoMapper> deliveryInfoMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.deliveryInfoMapperProvider = deliveryInfoMapperProvider;
  }

  /**
   * Each call builds a new use case. The user repository is resolved before the mapper because
   * Java evaluates arguments left to right.
   */
  @Override
  public InfoDeliveryOrderUseCase get() {
    return newInstance(userRepoProvider.get(), deliveryInfoMapperProvider.get());
  }

  public static InfoDeliveryOrderUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<DeliveryInfoMapper> deliveryInfoMapperProvider) {
    return new InfoDeliveryOrderUseCase_Factory(userRepoProvider, deliveryInfoMapperProvider);
  }

  public static InfoDeliveryOrderUseCase newInstance(IUserRepository userRepo,
      DeliveryInfoMapper deliveryInfoMapper) {
    return new InfoDeliveryOrderUseCase(userRepo, deliveryInfoMapper);
  }
}
