/*
 * Supplies OrderSubmitUseCase objects for Dagger. It keeps Providers for the user repository and
 * the ConfirmationOrderMapper. Each get call asks both providers for their values and forwards
 * them, repository first, to newInstance, which constructs the use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ConfirmationOrderMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitUseCase_Factory implements Factory<OrderSubmitUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * Resolved lazily. The mapper is not requested until get is called.
   */
  private final Provider<ConfirmationOrderMapper> confirmationOrderMapperProvider;

  public OrderSubmitUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ConfirmationOrderMapper> confirmationOrderMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.confirmationOrderMapperProvider = confirmationOrderMapperProvider;
  }

  @Override
  public OrderSubmitUseCase get() {
    // No use case is cached, so every call constructs a separate one.
    return newInstance(userRepoProvider.get(), confirmationOrderMapperProvider.get());
  }

  public static OrderSubmitUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ConfirmationOrderMapper> confirmationOrderMapperProvider) {
    return new OrderSubmitUseCase_Factory(userRepoProvider, confirmationOrderMapperProvider);
  }

  /**
   * Static construction path that takes concrete dependencies and no Providers.
   */
  public static OrderSubmitUseCase newInstance(IUserRepository userRepo,
      ConfirmationOrderMapper confirmationOrderMapper) {
    return new OrderSubmitUseCase(userRepo, confirmationOrderMapper);
  }
}
