/*
 * Builds OrdersGiftCardViewModel instances for the dependency graph. Each get call takes a value
 * from each of the two use-case providers and passes them to the constructor through newInstance.
 * It then sets the ResourceProvider on the result through the base view model's member injector.
 * Construction must come first, because the resource provider is set as a member rather than
 * passed to the constructor. The three providers are kept for the factory's whole lifetime and
 * read again on every get call.
 */
package com.pelsavia.app.viewmodel.orders_history;

import com.pelsavia.app.domain.usecases.user.GiftCardCustomerUseCase;
import com.pelsavia.app.domain.usecases.user.SavedGiftCardPaymentUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersGiftCardViewModel_Factory implements Factory<OrdersGiftCardViewModel> {
  private final Provider<GiftCardCustomerUseCase> giftCardCustomerUseCaseProvider;

  private final Provider<SavedGiftCardPaymentUseCase> savedGiftCardPaymentUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OrdersGiftCardViewModel_Factory(
      Provider<GiftCardCustomerUseCase> giftCardCustomerUseCaseProvider,
      Provider<SavedGiftCardPaymentUseCase> savedGiftCardPaymentUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.giftCardCustomerUseCaseProvider = giftCardCustomerUseCaseProvider;
    this.savedGiftCardPaymentUseCaseProvider = savedGiftCardPaymentUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrdersGiftCardViewModel get() {
    // Both use cases are fetched on each call. Whether they are shared or new objects depends on
    // how their providers are scoped.
    OrdersGiftCardViewModel instance = newInstance(giftCardCustomerUseCaseProvider.get(), savedGiftCardPaymentUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static OrdersGiftCardViewModel_Factory create(
      Provider<GiftCardCustomerUseCase> giftCardCustomerUseCaseProvider,
      Provider<SavedGiftCardPaymentUseCase> savedGiftCardPaymentUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OrdersGiftCardViewModel_Factory(giftCardCustomerUseCaseProvider, savedGiftCardPaymentUseCaseProvider, resourceProvider);
  }

  public static OrdersGiftCardViewModel newInstance(
      GiftCardCustomerUseCase giftCardCustomerUseCase,
      SavedGiftCardPaymentUseCase savedGiftCardPaymentUseCase) {
    return new OrdersGiftCardViewModel(giftCardCustomerUseCase, savedGiftCardPaymentUseCase);
  }
}
