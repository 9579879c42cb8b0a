/*
 * Supplies AppPaymentUseCase instances from a user repository provider and an AppPaymentMapper
 * provider. It is a Dagger Factory with static helpers for building from providers or from plain
 * dependencies.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.AppPaymentMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentUseCase_Factory implements Factory<AppPaymentUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<AppPaymentMapper> appPaymentMapperProvider;

  public AppPaymentUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<AppPaymentMapper> appPaymentMapperProvider) {
    // Providers are stored without a null check, so a null one fails with NullPointerException
    // only when get() runs.
    this.userRepoProvider = userRepoProvider;
    this.appPaymentMapperProvider = appPaymentMapperProvider;
  }

  @Override
  public AppPaymentUseCase get() {
    // Resolves the repository before the mapper on every call and hands both to newInstance, so
    // each get() yields a distinct use case object.
    return newInstance(userRepoProvider.get(), appPaymentMapperProvider.get());
  }

  public static AppPaymentUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<AppPaymentMapper> appPaymentMapperProvider) {
    return new AppPaymentUseCase_Factory(userRepoProvider, appPaymentMapperProvider);
  }

  public static AppPaymentUseCase newInstance(IUserRepository userRepo,
      AppPaymentMapper appPaymentMapper) {
    return new AppPaymentUseCase(userRepo, appPaymentMapper);
  }
}
