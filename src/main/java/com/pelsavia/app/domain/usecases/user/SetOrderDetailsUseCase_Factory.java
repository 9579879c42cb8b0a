/*
 * Builds SetOrderDetailsUseCase objects for Dagger from a user repository and a
 * ValidationFieldMapper. create stores the two providers. Each get() call then asks both for a
 * value and passes the pair to newInstance, which invokes the constructor, so a separate use case
 * is returned per call.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderDetailsUseCase_Factory implements Factory<SetOrderDetailsUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  public SetOrderDetailsUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public SetOrderDetailsUseCase get() {
    // Whether the repository and mapper are shared between use cases depends on how their
    // providers are scoped, not on this factory.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static SetOrderDetailsUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new SetOrderDetailsUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  public static SetOrderDetailsUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new SetOrderDetailsUseCase(userRepo, validationFieldMapper);
  }
}
