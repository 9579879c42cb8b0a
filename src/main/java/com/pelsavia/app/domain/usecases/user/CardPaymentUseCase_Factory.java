/*
 * Makes CardPaymentUseCase objects from a user repository and a CardPaymentMapper. Each is reached
 * through a provider that the factory holds for its whole lifetime and queries only inside get().
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.CardPaymentMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPaymentUseCase_Factory implements Factory<CardPaymentUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<CardPaymentMapper> cardPaymentMapperProvider;

  public CardPaymentUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
  }

  @Override
  public CardPaymentUseCase get() {
    // Passes the repository first and the mapper second, as the use case constructor expects; each
    // call gives a fresh instance.
    return newInstance(userRepoProvider.get(), cardPaymentMapperProvider.get());
  }

  /**
   * Same result as the public constructor; both providers are kept exactly as passed.
   */
  public static CardPaymentUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    return new CardPaymentUseCase_Factory(userRepoProvider, cardPaymentMapperProvider);
  }

  public static CardPaymentUseCase newInstance(IUserRepository userRepo,
      CardPaymentMapper cardPaymentMapper) {
    return new CardPaymentUseCase(userRepo, cardPaymentMapper);
  }
}
