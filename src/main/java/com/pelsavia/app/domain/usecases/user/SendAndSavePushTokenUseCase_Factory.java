/*
 * Supplies SendAndSavePushTokenUseCase objects for Dagger from a ValidationFieldMapper Provider
 * and a user repository Provider. Unlike the sibling factories, the mapper comes first in the
 * fields, constructor, get and newInstance. Each get resolves both providers and constructs a
 * separate use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAndSavePushTokenUseCase_Factory implements Factory<SendAndSavePushTokenUseCase> {
  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * This field is named userRepositoryProvider rather than userRepoProvider, and it sits second in
   * every argument list.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public SendAndSavePushTokenUseCase_Factory(
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.validationFieldMapperProvider = validationFieldMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendAndSavePushTokenUseCase get() {
    // The mapper must be passed before the repository here, matching this use case's constructor
    // order.
    return newInstance(validationFieldMapperProvider.get(), userRepositoryProvider.get());
  }

  public static SendAndSavePushTokenUseCase_Factory create(
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SendAndSavePushTokenUseCase_Factory(validationFieldMapperProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly, taking the mapper first and then the repository.
   */
  public static SendAndSavePushTokenUseCase newInstance(
      ValidationFieldMapper validationFieldMapper, IUserRepository userRepository) {
    return new SendAndSavePushTokenUseCase(validationFieldMapper, userRepository);
  }
}
