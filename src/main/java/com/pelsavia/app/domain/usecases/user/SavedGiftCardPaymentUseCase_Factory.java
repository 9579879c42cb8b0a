/*
 * Supplies SavedGiftCardPaymentUseCase objects for Dagger from a user repository Provider and a
 * CardPaymentMapper Provider. create wraps the providers. get resolves them once per call and
 * passes both to newInstance, which runs the constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.CardPaymentMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedGiftCardPaymentUseCase_Factory implements Factory<SavedGiftCardPaymentUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * Held as a Provider, so the mapper is fetched per get call rather than when the factory is
   * created.
   */
  private final Provider<CardPaymentMapper> cardPaymentMapperProvider;

  public SavedGiftCardPaymentUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
  }

  @Override
  public SavedGiftCardPaymentUseCase get() {
    // The repository comes first in the call order, then the mapper, matching the constructor
    // parameters.
    return newInstance(userRepoProvider.get(), cardPaymentMapperProvider.get());
  }

  public static SavedGiftCardPaymentUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<CardPaymentMapper> cardPaymentMapperProvider) {
    return new SavedGiftCardPaymentUseCase_Factory(userRepoProvider, cardPaymentMapperProvider);
  }

  /**
   * Builds the use case directly when the dependencies are already available.
   */
  public static SavedGiftCardPaymentUseCase newInstance(IUserRepository userRepo,
      CardPaymentMapper cardPaymentMapper) {
    return new SavedGiftCardPaymentUseCase(userRepo, cardPaymentMapper);
  }
}
