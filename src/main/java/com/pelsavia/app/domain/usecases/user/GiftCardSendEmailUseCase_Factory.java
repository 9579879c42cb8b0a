/*
 * Creates GiftCardSendEmailUseCase objects from a user repository and a GiftCardMapper. Both are
 * held behind providers and resolved only when get() runs, which then calls newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.giftCard.GiftCardMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardSendEmailUseCase_Factory implements Factory<GiftCardSendEmailUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<GiftCardMapper> giftCardMapperProvider;

  public GiftCardSendEmailUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardMapper> giftCardMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.giftCardMapperProvider = giftCardMapperProvider;
  }

  @Override
  public GiftCardSendEmailUseCase get() {
    // Each call yields a new use case; the repository provider is asked before the mapper
    // provider.
    return newInstance(userRepoProvider.get(), giftCardMapperProvider.get());
  }

  public static GiftCardSendEmailUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardMapper> giftCardMapperProvider) {
    return new GiftCardSendEmailUseCase_Factory(userRepoProvider, giftCardMapperProvider);
  }

  /**
   * Direct constructor path; the argument order matches the use case's constructor.
   */
  public static GiftCardSendEmailUseCase newInstance(IUserRepository userRepo,
      GiftCardMapper giftCardMapper) {
    return new GiftCardSendEmailUseCase(userRepo, giftCardMapper);
  }
}
