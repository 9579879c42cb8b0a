/*
 * Supplies SelectedOrderPayUseCase objects for Dagger from a user repository Provider and a
 * PaymentTypePriceMapper Provider. The providers are kept unresolved until get. get requests both
 * and forwards them to newInstance to construct the use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.PaymentTypePriceMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedOrderPayUseCase_Factory implements Factory<SelectedOrderPayUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * This price mapper is the only non-repository dependency here, and it is fetched afresh on each
   * get call.
   */
  private final Provider<PaymentTypePriceMapper> paymentTypePriceMapperProvider;

  public SelectedOrderPayUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<PaymentTypePriceMapper> paymentTypePriceMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.paymentTypePriceMapperProvider = paymentTypePriceMapperProvider;
  }

  @Override
  public SelectedOrderPayUseCase get() {
    // The repository is resolved before the mapper, matching newInstance's parameter order. The
    // result is a separate use case per call.
    return newInstance(userRepoProvider.get(), paymentTypePriceMapperProvider.get());
  }

  /**
   * Static factory that just wraps the providers, with no dependency lookups.
   */
  public static SelectedOrderPayUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<PaymentTypePriceMapper> paymentTypePriceMapperProvider) {
    return new SelectedOrderPayUseCase_Factory(userRepoProvider, paymentTypePriceMapperProvider);
  }

  public static SelectedOrderPayUseCase newInstance(IUserRepository userRepo,
      PaymentTypePriceMapper paymentTypePriceMapper) {
    return new SelectedOrderPayUseCase(userRepo, paymentTypePriceMapper);
  }
}
