/*
 * Supplies InfoUserAdInfoChangeUseCase objects for Dagger from a user repository Provider and a
 * ValidationFieldMapper Provider. create only wraps the two providers. Nothing is resolved until
 * get, which asks each provider once and passes both results to newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoUserAdInfoChangeUseCase_Factory implements Factory<InfoUserAdInfoChangeUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public InfoUserAdInfoChangeUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public InfoUserAdInfoChangeUseCase get() {
    // Each call builds a separate use case, so the factory keeps no use case between calls.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor. No dependency is fetched at this
   * stage.
   */
  public static InfoUserAdInfoChangeUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new InfoUserAdInfoChangeUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * The parameter order matches the use case constructor, with the repository before the mapper.
   */
  public static InfoUserAdInfoChangeUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new InfoUserAdInfoChangeUseCase(userRepo, validationFieldMapper);
  }
}
