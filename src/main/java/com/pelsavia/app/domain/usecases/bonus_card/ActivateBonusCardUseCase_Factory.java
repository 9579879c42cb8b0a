/*
 * Creates ActivateBonusCardUseCase objects for Dagger from a user repository and a validation
 * field mapper. The factory keeps only the two providers, and each get() asks them for current
 * values and forwards those to newInstance. newInstance can also be called alone when both objects
 * are already at hand.
 */
package com.pelsavia.app.domain.usecases.bonus_card;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateBonusCardUseCase_Factory implements Factory<ActivateBonusCardUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public ActivateBonusCardUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public ActivateBonusCardUseCase get() {
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling get() on them, so no
   * dependency is requested here.
   */
  public static ActivateBonusCardUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new ActivateBonusCardUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  public static ActivateBonusCardUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new ActivateBonusCardUseCase(userRepo, validationFieldMapper);
  }
}
