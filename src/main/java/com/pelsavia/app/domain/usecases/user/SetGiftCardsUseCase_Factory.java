/*
 * Builds SetGiftCardsUseCase objects for Dagger, pairing a user repository with a
 * CardPaymentMapper. get() draws one value from each provider per call and passes them to
 * newInstance. create only wraps the providers and builds nothing until get() runs.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.CardPaymentMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGiftCardsUseCase_Factory implements Factory<SetGiftCardsUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<CardPaymentMapper> cardPaymentMapperProvider;

  public SetGiftCardsUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
  }

  @Override
  public SetGiftCardsUseCase get() {
    return newInstance(userRepoProvider.get(), cardPaymentMapperProvider.get());
  }

  public static SetGiftCardsUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    return new SetGiftCardsUseCase_Factory(userRepoProvider, cardPaymentMapperProvider);
  }

  /**
   * Lets callers construct the use case from values they already hold, skipping the providers,
   * with the repository first and the mapper second.
   */
  public static SetGiftCardsUseCase newInstance(IUserRepository userRepo,
      CardPaymentMapper cardPaymentMapper) {
    return new SetGiftCardsUseCase(userRepo, cardPaymentMapper);
  }
}
