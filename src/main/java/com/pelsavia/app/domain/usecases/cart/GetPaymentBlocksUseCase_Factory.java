/*
 * Supplies GetPaymentBlocksUseCase instances from a cart repository provider, not a catalog one,
 * and a payment blocks mapper provider. Both providers are resolved on every get() call and the
 * values go to newInstance, so each call yields a new use case.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.cart.PaymentBlocksMapper;
import com.pelsavia.app.repositories.cart.ICartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentBlocksUseCase_Factory implements Factory<GetPaymentBlocksUseCase> {
  private final Provider<ICartRepository> cartRepoProvider;

  private final Provider<PaymentBlocksMapper> paymentBlocksMapperProvider;

  /**
   * Keeps the providers unresolved; nothing is looked up until get() runs.
   */
  public GetPaymentBlocksUseCase_Factory(Provider<ICartRepository> cartRepoProvider,
      Provider<PaymentBlocksMapper> paymentBlocksMapperProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.paymentBlocksMapperProvider = paymentBlocksMapperProvider;
  }

  @Override
  public GetPaymentBlocksUseCase get() {
    return newInstance(cartRepoProvider.get(), paymentBlocksMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor; neither provider is touched here.
   */
  public static GetPaymentBlocksUseCase_Factory create(
      Provider<ICartRepository> cartRepoProvider,
      Provider<PaymentBlocksMapper> paymentBlocksMapperProvider) {
    return new GetPaymentBlocksUseCase_Factory(cartRepoProvider, paymentBlocksMapperProvider);
  }

  /**
   * Direct path used by get(), taking dependencies that are already resolved.
   */
  public static GetPaymentBlocksUseCase newInstance(ICartRepository cartRepository,
      PaymentBlocksMapper paymentBlocksMapper) {
    return new GetPaymentBlocksUseCase(cartRepository, paymentBlocksMapper);
  }
}
