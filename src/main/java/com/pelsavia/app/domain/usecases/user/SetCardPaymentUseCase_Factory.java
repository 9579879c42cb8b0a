/*
 * Builds SetCardPaymentUseCase objects for Dagger from a user repository provider and a
 * SetCardPayMapper provider. get() asks both providers for values on every call and hands them to
 * newInstance, which calls the constructor, so a new use case comes back each time.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.SetCardPayMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCardPaymentUseCase_Factory implements Factory<SetCardPaymentUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<SetCardPayMapper> setCardPayMapperProvider;

  public SetCardPaymentUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<SetCardPayMapper> setCardPayMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.setCardPayMapperProvider = setCardPayMapperProvider;
  }

  @Override
  public SetCardPaymentUseCase get() {
    // The repository comes first and the mapper second, matching the order of the use case's
    // constructor parameters.
    return newInstance(userRepoProvider.get(), setCardPayMapperProvider.get());
  }

  public static SetCardPaymentUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<SetCardPayMapper> setCardPayMapperProvider) {
    return new SetCardPaymentUseCase_Factory(userRepoProvider, setCardPayMapperProvider);
  }

  public static SetCardPaymentUseCase newInstance(IUserRepository userRepo,
      SetCardPayMapper setCardPayMapper) {
    return new SetCardPaymentUseCase(userRepo, setCardPayMapper);
  }
}
