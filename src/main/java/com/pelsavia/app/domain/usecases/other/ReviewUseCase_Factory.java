/*
 * Builds ReviewUseCase objects for Dagger, pairing a user repository with a ValidationFieldMapper,
 * the same two inputs FeedbackUseCase_Factory takes. The providers are stored once. get pulls one
 * value from each and forwards them to newInstance.
 */
package com.pelsavia.app.domain.usecases.other;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewUseCase_Factory implements Factory<ReviewUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public ReviewUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public ReviewUseCase get() {
    // The repository value is requested before the mapper, matching the constructor's parameter
    // order. Every call constructs a separate ReviewUseCase.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static ReviewUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new ReviewUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  public static ReviewUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new ReviewUseCase(userRepo, validationFieldMapper);
  }
}
