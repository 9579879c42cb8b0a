/*
 * Creates FeedbackUseCase objects for Dagger by combining a user repository with a
 * ValidationFieldMapper. The two providers are kept from construction. get reads one value from
 * each and hands them to newInstance, which runs the use case constructor directly.
 */
package com.pelsavia.app.domain.usecases.other;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackUseCase_Factory implements Factory<FeedbackUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public FeedbackUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public FeedbackUseCase get() {
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static FeedbackUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new FeedbackUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Being static, this lets a caller that already holds the two objects build the use case without
   * providers. The repository comes first and the mapper second.
   */
  public static FeedbackUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new FeedbackUseCase(userRepo, validationFieldMapper);
  }
}
