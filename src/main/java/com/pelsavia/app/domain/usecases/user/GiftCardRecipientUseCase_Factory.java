/*
 * Builds GiftCardRecipientUseCase instances from a user repository and a GiftCardCustomerMapper,
 * the same pair the customer use case factory wires. The providers are kept until get() resolves
 * them and passes the results to newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardRecipientUseCase_Factory implements Factory<GiftCardRecipientUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider;

  public GiftCardRecipientUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.giftCardCustomerMapperProvider = giftCardCustomerMapperProvider;
  }

  @Override
  public GiftCardRecipientUseCase get() {
    // Repository then mapper are requested anew on each call, and a distinct use case is returned
    // each time.
    return newInstance(userRepoProvider.get(), giftCardCustomerMapperProvider.get());
  }

  public static GiftCardRecipientUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardCustomerMapper> giftCardCustomerMapperProvider) {
    return new GiftCardRecipientUseCase_Factory(userRepoProvider, giftCardCustomerMapperProvider);
  }

  /**
   * Lets a caller construct the use case without providers. The arguments are handed to the
   * constructor exactly as given, including null.
   */
  public static GiftCardRecipientUseCase newInstance(IUserRepository userRepo,
      GiftCardCustomerMapper giftCardCustomerMapper) {
    return new GiftCardRecipientUseCase(userRepo, giftCardCustomerMapper);
  }
}
