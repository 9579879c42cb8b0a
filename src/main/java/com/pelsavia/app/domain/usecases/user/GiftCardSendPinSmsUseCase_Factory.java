/*
 * Supplies GiftCardSendPinSmsUseCase objects through Dagger's Factory contract. create wraps a
 * repository Provider, and each get call resolves that provider and passes the result to
 * newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardSendPinSmsUseCase_Factory implements Factory<GiftCardSendPinSmsUseCase> {
  /**
   * Stored unresolved, so the repository is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<IUserRepository> userRepoProvider;

  public GiftCardSendPinSmsUseCase_Factory(Provider<IUserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GiftCardSendPinSmsUseCase get() {
    // Each call asks the provider again and constructs a separate use case object.
    return newInstance(userRepoProvider.get());
  }

  public static GiftCardSendPinSmsUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider) {
    return new GiftCardSendPinSmsUseCase_Factory(userRepoProvider);
  }

  public static GiftCardSendPinSmsUseCase newInstance(IUserRepository userRepo) {
    return new GiftCardSendPinSmsUseCase(userRepo);
  }
}
