/*
 * Builds ElectronicGiftCardsInfoViewModel instances in two steps. First it passes constructor
 * arguments taken from three use case providers. Then it sets a ResourceProvider afterwards
 * through BaseViewModel_MembersInjector. get() performs both steps and resolves every provider
 * again on each call, so each call yields a new view model. create() wraps the four providers. The
 * static newInstance covers only the constructor step.
 */
package com.pelsavia.app.view.gift_card;

import com.pelsavia.app.domain.usecases.user.GiftCardBalanceUseCase;
import com.pelsavia.app.domain.usecases.user.GiftCardSendEmailUseCase;
import com.pelsavia.app.domain.usecases.user.GiftCardSendPinSmsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectronicGiftCardsInfoViewModel_Factory implements Factory<ElectronicGiftCardsInfoViewModel> {
  private final Provider<GiftCardSendEmailUseCase> giftCardSendEmailUseCaseProvider;

  private final Provider<GiftCardSendPinSmsUseCase> giftCardSendPinSmsUseCaseProvider;

  private final Provider<GiftCardBalanceUseCase> giftCardBalanceUseCaseProvider;

  // Kept apart from the three constructor providers because its value goes to the field set by
  // BaseViewModel_MembersInjector, not to the constructor.
  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsInfoViewModel_Factory(
      Provider<GiftCardSendEmailUseCase> giftCardSendEmailUseCaseProvider,
      Provider<GiftCardSendPinSmsUseCase> giftCardSendPinSmsUseCaseProvider,
      Provider<GiftCardBalanceUseCase> giftCardBalanceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.giftCardSendEmailUseCaseProvider = giftCardSendEmailUseCaseProvider;
    this.giftCardSendPinSmsUseCaseProvider = giftCardSendPinSmsUseCaseProvider;
    this.giftCardBalanceUseCaseProvider = giftCardBalanceUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ElectronicGiftCardsInfoViewModel get() {
    // The providers must be passed in the constructor's parameter order: email, PIN SMS, then
    // balance.
    ElectronicGiftCardsInfoViewModel instance = newInstance(giftCardSendEmailUseCaseProvider.get(), giftCardSendPinSmsUseCaseProvider.get(), giftCardBalanceUseCaseProvider.get());
    // This runs after construction, so the resource provider is not yet set while the constructor
    // executes. Code in the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ElectronicGiftCardsInfoViewModel_Factory create(
      Provider<GiftCardSendEmailUseCase> giftCardSendEmailUseCaseProvider,
      Provider<GiftCardSendPinSmsUseCase> giftCardSendPinSmsUseCaseProvider,
      Provider<GiftCardBalanceUseCase> giftCardBalanceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsInfoViewModel_Factory(giftCardSendEmailUseCaseProvider, giftCardSendPinSmsUseCaseProvider, giftCardBalanceUseCaseProvider, resourceProvider);
  }

  // Covers construction only. A caller using this directly must set the resource provider itself,
  // as get() does.
  public static ElectronicGiftCardsInfoViewModel newInstance(
      GiftCardSendEmailUseCase giftCardSendEmailUseCase,
      GiftCardSendPinSmsUseCase giftCardSendPinSmsUseCase,
      GiftCardBalanceUseCase giftCardBalanceUseCase) {
    return new ElectronicGiftCardsInfoViewModel(giftCardSendEmailUseCase, giftCardSendPinSmsUseCase, giftCardBalanceUseCase);
  }
}
