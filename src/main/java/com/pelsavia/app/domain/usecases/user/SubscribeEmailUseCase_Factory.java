/*
 * Builds SubscribeEmailUseCase objects for Dagger from a user repository and a
 * ValidationFieldMapper, the same pair of dependencies SetOrderDetailsUseCase_Factory takes. The
 * providers are held unchanged and queried on every get() call. The results go to newInstance,
 * which calls the constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeEmailUseCase_Factory implements Factory<SubscribeEmailUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public SubscribeEmailUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public SubscribeEmailUseCase get() {
    // No caching happens here, so two get() calls give two distinct use case objects.
    return newInstance(userRepositoryProvider.get(), validationFieldMapperProvider.get());
  }

  public static SubscribeEmailUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new SubscribeEmailUseCase_Factory(userRepositoryProvider, validationFieldMapperProvider);
  }

  /**
   * Static entry point for building the use case from dependencies that are already resolved.
   */
  public static SubscribeEmailUseCase newInstance(IUserRepository userRepository,
      ValidationFieldMapper validationFieldMapper) {
    return new SubscribeEmailUseCase(userRepository, validationFieldMapper);
  }
}
