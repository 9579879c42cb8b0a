/*
 * Creates ChangePasswordUseCase objects for Dagger from an authorization repository and a
 * ValidationFieldMapper. Both providers are saved by the constructor or by create. get asks each
 * for a value and passes the pair to newInstance, which calls the use case constructor, so every
 * get returns a fresh use case.
 */
package com.pelsavia.app.domain.usecases.restore;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<IAuthorizationRepository> authRepositoryProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public ChangePasswordUseCase_Factory(Provider<IAuthorizationRepository> authRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(authRepositoryProvider.get(), validationFieldMapperProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<IAuthorizationRepository> authRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new ChangePasswordUseCase_Factory(authRepositoryProvider, validationFieldMapperProvider);
  }

  /**
   * Usable without Dagger to build the use case from existing objects. The repository comes first
   * and the mapper second.
   */
  public static ChangePasswordUseCase newInstance(IAuthorizationRepository authRepository,
      ValidationFieldMapper validationFieldMapper) {
    return new ChangePasswordUseCase(authRepository, validationFieldMapper);
  }
}
