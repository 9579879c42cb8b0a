/*
 * Supplies GiftCardCustomerUseCase instances wired to a user repository and a
 * GiftCardCustomerMapper. Both are reached lazily through providers held in final fields and are
 * resolved only inside get().
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardCustomerUseCase_Factory implements Factory<GiftCardCustomerUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider;

  public GiftCardCustomerUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.giftCardCustomerMapperProvider = giftCardCustomerMapperProvider;
  }

  @Override
  public GiftCardCustomerUseCase get() {
    // Both providers are read on every call, repository first, so each get() produces a separate
    // use case.
    return newInstance(userRepoProvider.get(), giftCardCustomerMapperProvider.get());
  }

  public static GiftCardCustomerUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider) {
    return new GiftCardCustomerUseCase_Factory(userRepoProvider, giftCardCustomerMapperProvider);
  }

  /**
   * GiftCardRecipientUseCase_Factory passes the same mapper type to its own use case. A change to
   * this use case's constructor only needs to be matched in this method and in get().
   */
  public static GiftCardCustomerUseCase newInstance(IUserRepository userRepo,
      GiftCardCustomerMapper giftCardCustomerMapper) {
    return new GiftCardCustomerUseCase(userRepo, giftCardCustomerMapper);
  }
}
