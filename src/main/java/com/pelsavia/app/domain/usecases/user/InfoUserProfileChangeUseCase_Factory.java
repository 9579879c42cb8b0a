/*
 * Supplies InfoUserProfileChangeUseCase objects for Dagger from a repository Provider and a
 * ValidationFieldMapper Provider. create or the constructor stores the two providers. get resolves
 * each one per call and forwards them to newInstance to build the use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoUserProfileChangeUseCase_Factory implements Factory<InfoUserProfileChangeUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * No validation is done here. A null provider surfaces as a NullPointerException the first time
   * get runs.
   */
  public InfoUserProfileChangeUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public InfoUserProfileChangeUseCase get() {
    // This builds a separate use case on every call, because newInstance always uses new.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static InfoUserProfileChangeUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new InfoUserProfileChangeUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Lets callers build the use case directly from concrete dependencies, with no Providers
   * involved.
   */
  public static InfoUserProfileChangeUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new InfoUserProfileChangeUseCase(userRepo, validationFieldMapper);
  }
}
