/*
 * Builds SetAppPaymentUseCase objects for Dagger from two providers, a user repository and a
 * SetAppPaymentMapper. create only stores the providers. Each get() call asks both providers for a
 * value and passes them to newInstance, which calls the constructor, so every call returns a new
 * use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.SetAppPaymentMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppPaymentUseCase_Factory implements Factory<SetAppPaymentUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<SetAppPaymentMapper> setAppPaymentMapperProvider;

  public SetAppPaymentUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<SetAppPaymentMapper> setAppPaymentMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.setAppPaymentMapperProvider = setAppPaymentMapperProvider;
  }

  @Override
  public SetAppPaymentUseCase get() {
    // The repository is passed first and the mapper second, in the order of the use case's
    // constructor parameters.
    return newInstance(userRepoProvider.get(), setAppPaymentMapperProvider.get());
  }

  public static SetAppPaymentUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<SetAppPaymentMapper> setAppPaymentMapperProvider) {
    return new SetAppPaymentUseCase_Factory(userRepoProvider, setAppPaymentMapperProvider);
  }

  public static SetAppPaymentUseCase newInstance(IUserRepository userRepo,
      SetAppPaymentMapper setAppPaymentMapper) {
    return new SetAppPaymentUseCase(userRepo, setAppPaymentMapper);
  }
}
