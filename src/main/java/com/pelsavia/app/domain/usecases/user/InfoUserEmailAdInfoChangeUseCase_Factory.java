/*
 * Supplies InfoUserEmailAdInfoChangeUseCase objects for Dagger. It holds Providers for the user
 * repository and the ValidationFieldMapper, and it resolves both only inside get. It then passes
 * them to newInstance, which calls the constructor directly.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoUserEmailAdInfoChangeUseCase_Factory implements Factory<InfoUserEmailAdInfoChangeUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * Looked up on every get call, so each use case receives whatever this provider returns at that
   * moment.
   */
  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public InfoUserEmailAdInfoChangeUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public InfoUserEmailAdInfoChangeUseCase get() {
    // The repository is resolved first and the mapper second, matching the newInstance parameters.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them. A provider that would fail only fails at get time.
   */
  public static InfoUserEmailAdInfoChangeUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new InfoUserEmailAdInfoChangeUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  public static InfoUserEmailAdInfoChangeUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new InfoUserEmailAdInfoChangeUseCase(userRepo, validationFieldMapper);
  }
}
