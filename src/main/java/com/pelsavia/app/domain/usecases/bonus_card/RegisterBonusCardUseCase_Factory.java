/*
 * Creates RegisterBonusCardUseCase objects for Dagger from a user repository and a validation
 * field mapper, the same inputs used for bonus card activation. Construction stores the providers
 * only. get() reads each provider and hands the pair to newInstance, giving a new use case per
 * call.
 */
package com.pelsavia.app.domain.usecases.bonus_card;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterBonusCardUseCase_Factory implements Factory<RegisterBonusCardUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public RegisterBonusCardUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public RegisterBonusCardUseCase get() {
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static RegisterBonusCardUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new RegisterBonusCardUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Direct constructor call with no provider involved, passing both objects straight to the use
   * case constructor unchanged.
   */
  public static RegisterBonusCardUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new RegisterBonusCardUseCase(userRepo, validationFieldMapper);
  }
}
