/*
 * Supplies OrderCustomerUseCase objects for Dagger from a user repository Provider and a
 * ValidationFieldMapper Provider. The providers are stored at construction, resolved on each get,
 * and passed in that order to newInstance, which calls the use case constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCustomerUseCase_Factory implements Factory<OrderCustomerUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * Keeps the providers as given, with no null checks, so a bad binding shows up only at get.
   */
  public OrderCustomerUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public OrderCustomerUseCase get() {
    // Each call produces a separate use case, built from freshly requested dependencies.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static OrderCustomerUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new OrderCustomerUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the repository and mapper.
   */
  public static OrderCustomerUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new OrderCustomerUseCase(userRepo, validationFieldMapper);
  }
}
